/*
 * Drives the home screen through a cold start, an app-open ad preload and a stop and restart, then
 * checks whether the preloaded ad was shown on the return. One test expects it shown with its
 * full-screen callback and replaced by a new ad. The other turns animations off and expects the
 * same ad kept unshown.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.StartActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The preloaded app-open ad on the app's return to the foreground. */
public class AppOpenAdTest extends AdsStateTest {

    private ActivityController<StartActivity> home;
    private AppOpenAd preloaded;

    /** Cold start, then an app-open ad preloads while the home screen is up. */
    private void coldStartAndPreload() {
        online();
        home = Robolectric.buildActivity(StartActivity.class).setup();
        AppOpenAdLoader.loadAd(home.get());
        idle();
        preloaded = AppOpenAdLoader.appOpenAd;
        // No callback yet shows the ad has not been displayed before the return.
        assertNull(preloaded.callback);
    }

    private void backgroundAndReturn() {
        // Stopping the only started activity brings the started count to zero, so the next start
        // counts as a return to the foreground.
        home.pause().stop();
        home.start().resume();
        idle();
    }

    @Test
    public void returnToForegroundShowsThePreloadedAd() {
        coldStartAndPreload();
        backgroundAndReturn();
        assertTrue(preloaded.callback instanceof AppOpenFullScreenCallback);
        assertTrue(preloaded.shown);
        assertFalse(AppOpenAdLoader.isAdShowing);
        // loadAd runs right after the show, so a different ad object takes the shown one's place.
        assertNotSame(preloaded, AppOpenAdLoader.appOpenAd);
    }

    @Test
    public void noAppOpenAdWhileAnInterstitialIsUp() {
        coldStartAndPreload();
        // what showing an interstitial sets until its dismissal
        PhotoEditorApplication.animationsEnabled = false;
        backgroundAndReturn();
        assertFalse(preloaded.shown);
        // Nothing was shown, so no reload ran and the original ad stays in place.
        assertSame(preloaded, AppOpenAdLoader.appOpenAd);
    }
}
