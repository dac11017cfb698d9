// Stands in for the User Messaging Platform ConsentInformation and its consent form step.
// Status in "consent_status": 0 unknown, 1 not required, 2 required, 3 obtained.
package consentdata;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentReadyListener;
import consent.ConsentResultListener;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean loaded;
    public final ConsentStorage storage;
    public ConsentResultListener failureListener;

    public ConsentState(Context context) {
        storage = new ConsentStorage(context);
    }

    public static ConsentState get(Context context) {
        return new ConsentState(context);
    }

    /** The update never fails here; an unknown status becomes "not required". */
    public void requestConsentInfoUpdate(Activity activity, ConsentReadyListener ok, ConsentResultListener failed) {
        failureListener = failed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storage.preferences.getInt("consent_status", 0) == 0) {
                storage.preferences.edit().putInt("consent_status", 1).apply();
            }
            synchronized (lock) {
                loaded = true;
            }
            ok.onReady();
        });
    }

    /** A required consent is obtained when the form step runs. */
    public void loadAndShowFormIfRequired(Activity activity, ConsentReadyListener dismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storage.preferences.getInt("consent_status", 0) == 2) {
                storage.preferences.edit().putInt("consent_status", 3).apply();
            }
            dismissed.onReady();
        });
    }
}
