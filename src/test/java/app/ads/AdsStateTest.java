/*
 * Test base for the ad classes. Before each test it resets the static ad fields, which otherwise
 * carry over between tests in one process. Subclasses call online before loading ads and idle to
 * let queued main-looper work, such as ad callbacks, run.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Base of the ad tests: puts the app's static ad state back as a fresh process has it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsStateTest {

    @Before
    public void resetAdState() {
        InterstitialAdManager.showCounter = 0;
        InterstitialAdManager.requestCounter = 0;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.interstitialCallback = null;
        InterstitialAdManager.needsReload = true;
        InterstitialAdManager.retryAttempt = 1;
        AppOpenAdLoader.loadCallback = null;
        // ActivityLifecycleHandler treats true as an ad already up, so no app-open ad shows until
        // this is set false.
        AppOpenAdLoader.isAdShowing = true;
        AppOpenAdLoader.retryAttempt = 1;
        AppOpenAdLoader.appOpenAd = null;
        SplashAdHolder.splashCallback = null;
        NativeCustomAdLoader.nativeAd = null;
        NativeCustomAdLoader.retryAttempt = 1;
        NativeFullAdLoader.nativeAd = null;
        NativeFullAdLoader.retryAttempt = 1;
        // ActivityLifecycleHandler shows the app-open ad only while this is true.
        PhotoEditorApplication.animationsEnabled = true;
    }

    /** Marks the active network validated, the rule PhotoEditorApplication.isNetworkAvailable reads. */
    protected static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object whose only flag is the validated one; InterstitialAdTest
        // sets an empty one to go offline.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected static void idle() {
        // Runs the tasks queued on the paused main looper; until then, posted work such as ad
        // callbacks does not run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
