package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.widget.Toast;

import com.google.android.gms.internal.consent_sdk.ConsentState;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * When the consent form step is over, shows a toast if consent is obtained, then continues.
 */
public final class SplashConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashConsentHandler owner;

    public SplashConsentCallback(SplashConsentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashConsentHandler handler = owner;
        ConsentState consentState = handler.activity.consentInformation;
        boolean loaded;
        // The loaded flag is read under the state's lock; a status of 0 is used when it is not
        // loaded.
        synchronized (consentState.lock) {
            loaded = consentState.loaded;
        }
        // the stored status is only read once the consent state has been loaded
        if ((loaded ? consentState.storage.preferences.getInt("consent_status", 0) : 0) == ConsentInformation.ConsentStatus.OBTAINED)
        {
            Toast.makeText(handler.activity, "Ad Start", Toast.LENGTH_LONG).show();
        }
        // Runs whatever the consent status was.
        handler.activity.continueAfterConsent();
    }

}
