/*
 * Loads an interstitial on the home screen, then triggers it through the creations button or
 * through showInterstitial with a counting continuation. Idling the main looper delivers the ad's
 * callbacks. The checks follow the continuation: whether it ran before or after idling, whether
 * animations were off while the ad was up, and whether interstitialAd holds a new ad afterwards.
 * Removing the validated capability makes a reload fail; restoring it lets the next show load
 * again.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.StartActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.CreationsActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** An interstitial before a navigation: the caller's continuation always runs, after the ad. */
public class InterstitialAdTest extends AdsStateTest {

    private static StartActivity home() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so a test can assert that navigation has not happened
        // yet.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loadedAdShowsAndCreationsOpenOnlyAfterDismissal() {
        online();
        StartActivity home = home();
        InterstitialAdManager.loadInterstitial(home);
        idle();
        assertNotNull(InterstitialAdManager.interstitialAd);

        home.findViewById(R.id.pcpe_slash_lin_creation_pic).performClick();
        // The ad is up before idling: animations are off and no activity has started.
        assertFalse(PhotoEditorApplication.animationsEnabled);
        assertNull(started(home));
        idle();

        assertEquals(CreationsActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
        assertTrue(PhotoEditorApplication.animationsEnabled);
        // A new ad was loaded after the show, ready for the next navigation.
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    @Test
    public void withoutAdCreationsOpenAtOnce() {
        // No online call and no load, so interstitialAd stays null from the reset.
        StartActivity home = home();
        home.findViewById(R.id.pcpe_slash_lin_creation_pic).performClick();
        // Without an ad the continuation runs inside the click, with no idling.
        assertEquals(CreationsActivity.class.getName(), started(home));
        assertTrue(PhotoEditorApplication.animationsEnabled);
    }

    @Test
    public void sameAdShownTwiceFailsToShowAndStillContinues() {
        online();
        StartActivity home = home();
        InterstitialAdManager.loadInterstitial(home);
        idle();
        InterstitialAd ad = InterstitialAdManager.interstitialAd;
        // A one-element array, so the lambdas can increase the count.
        int[] closed = {0};
        InterstitialAdManager.showInterstitial(home, () -> closed[0]++);
        idle();
        assertEquals(1, closed[0]);

        // Puts the already shown ad back to force a second show of the same object.
        InterstitialAdManager.interstitialAd = ad;
        InterstitialAdManager.showInterstitial(home, () -> closed[0]++);
        // The failed show does not call the continuation at once; it runs only after idling, so
        // the count still reaches 2.
        assertEquals(1, closed[0]);
        idle();
        assertEquals(2, closed[0]);
    }

    @Test
    public void reloadThatFailsAfterShowIsTriedAgainOnNextShow() {
        online();
        StartActivity home = home();
        InterstitialAdManager.loadInterstitial(home);
        idle();
        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        // An empty capability set drops the validated flag, so the reload after this show fails.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        InterstitialAdManager.showInterstitial(home, () -> { });
        idle();
        // The shown ad is cleared, and the failed reload leaves nothing in its place.
        assertNull(InterstitialAdManager.interstitialAd);

        online();
        // Back online, this show finds no ad; the test expects it to start a new load that arrives
        // after idling.
        InterstitialAdManager.showInterstitial(home, () -> { });
        idle();
        assertNotNull(InterstitialAdManager.interstitialAd);
    }
}
