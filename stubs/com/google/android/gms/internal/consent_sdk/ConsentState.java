// Stands in for the User Messaging Platform ConsentInformation implementation and its consent form step.
// Status in "consent_status": 0 unknown, 1 not required, 2 required, 3 obtained.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentState implements ConsentInformation {
    public final Object lock = new Object();
    public boolean loaded;
    public final ConsentStorage storage;
    public OnConsentInfoUpdateFailureListener failureListener;

    public ConsentState(Context context) {
        storage = new ConsentStorage(context);
    }

    public static ConsentState get(Context context) {
        return new ConsentState(context);
    }

    /** The update never fails here; an unknown status becomes "not required". */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener failed) {
        failureListener = failed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storage.preferences.getInt("consent_status", ConsentStatus.UNKNOWN) == ConsentStatus.UNKNOWN) {
                storage.preferences.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply();
            }
            synchronized (lock) {
                loaded = true;
            }
            ok.onConsentInfoUpdateSuccess();
        });
    }

    /** A required consent is obtained when the form step runs. */
    public void loadAndShowFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storage.preferences.getInt("consent_status", ConsentStatus.UNKNOWN) == ConsentStatus.REQUIRED) {
                storage.preferences.edit().putInt("consent_status", ConsentStatus.OBTAINED).apply();
            }
            dismissed.onConsentFormDismissed(null);
        });
    }
}
