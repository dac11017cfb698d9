/*
 * Seeds the stored consent status, starts the splash screen and idles it, then checks the status
 * left behind and whether a toast appeared. Every run also requires that the splash went on to
 * StartActivity. Status 2 is expected to become 3 with an "Ad Start" toast, and status 0 to become
 * 1 with no toast.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.StartActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.SplashActivity;

import com.google.android.gms.internal.consent_sdk.ConsentState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The splash's consent step: the form obtains a required consent; either way the start goes on. */
public class ConsentFlowTest extends AdsStateTest {

    private static SplashActivity startWithStatus(int status) {
        // commit writes synchronously, so the seeded value is stored before the splash is built.
        prefs().edit().putInt("consent_status", status).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Queued main-looper work must run before the next started activity and the stored status
        // are checked.
        idle();
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    private static SharedPreferences prefs() {
        // Reads the preferences the consent state stores into, so the test sees what the splash
        // wrote.
        return ConsentState.get(RuntimeEnvironment.getApplication()).storage.preferences;
    }

    @Test
    public void requiredConsentIsObtainedByTheFormAndToasted() {
        startWithStatus(2);
        assertEquals(3, prefs().getInt("consent_status", 0));
        assertEquals("Ad Start", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownConsentBecomesNotRequiredWithoutToast() {
        startWithStatus(0);
        assertEquals(1, prefs().getInt("consent_status", 0));
        assertNull(ShadowToast.getLatestToast());
    }
}
