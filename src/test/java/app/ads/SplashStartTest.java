/*
 * Drives the launcher activity under Robolectric through the ad helpers inherited from
 * AdsStateTest. In the offline run, no interstitial or app-open ad is kept, and the splash
 * finishes by starting StartActivity, whose four home tiles must be visible and clickable. In the
 * online run, messages logged under the tag "OpenAppAds12" prove the app-open ad was shown and
 * never failed to show. The home screen must then be started, and both an interstitial and an
 * app-open ad held afterwards.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.StartActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.SplashActivity;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The launcher: consent, ads start, ad loads, then the home screen. */
public class SplashStartTest extends AdsStateTest {

    @Test
    public void offlineStartEndsOnHomeWithItsFourTiles() {
        // This is checked before any activity is built, so the configuration must already be in
        // place from application start-up rather than from SplashActivity.
        assertNotNull(ImageLoader.getInstance().configuration);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();

        assertNull(InterstitialAdManager.interstitialAd);
        assertEquals(0, InterstitialAdManager.retryAttempt);
        assertNull(AppOpenAdLoader.appOpenAd);
        assertTrue(splash.isFinishing());
        // This is the intent the splash handed to startActivity; it is passed unchanged to
        // StartActivity below, so home receives the same extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        // Each of the four tile ids must resolve to a view in the home layout, or findViewById
        // returns null and the checks fail.
        for (int id : new int[]{R.id.pcpe_editor_start_lin_slash, R.id.pcpe_slash_lin_moreapps,
                R.id.pcpe_slash_lin_creation_pic, R.id.pcpe_slash_photos_lin}) {
            View tile = home.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertTrue(tile.hasOnClickListeners());
        }
    }

    @Test
    public void onlineStartShowsTheAppOpenAdThenOpensHomeAndPreloads() {
        online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();

        List<String> log = new ArrayList<>();
        // Messages are trimmed so that leading or trailing whitespace in the logged text cannot
        // defeat the exact-match contains check below.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OpenAppAds12")) {
            log.add(item.msg.trim());
        }
        // shown, and home opened by the dismissal rather than by a failure to show
        assertTrue(log.contains("appOpenAd show"));
        assertFalse(log.toString().contains("onAdFailedToShowFullScreenContent"));
        assertFalse(AppOpenAdLoader.isAdShowing);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotNull(AppOpenAdLoader.appOpenAd);
        // The app-open ad now held has no full-screen callback attached, so it has not yet been
        // shown.
        assertNull(AppOpenAdLoader.appOpenAd.callback);
    }
}
