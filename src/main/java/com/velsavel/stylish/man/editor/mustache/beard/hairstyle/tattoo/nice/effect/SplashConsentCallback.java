package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.widget.Toast;

import consent.ConsentReadyListener;

import consentdata.ConsentState;

/**
 * When consent is ready, shows a toast if the stored status is 3, then continues.
 */
public final class SplashConsentCallback implements ConsentReadyListener {
    public final SplashConsentHandler owner;

    public SplashConsentCallback(SplashConsentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        SplashConsentHandler handler = owner;
        ConsentState consentState = handler.activity.consentInformation;
        boolean loaded;
        // The loaded flag is read under the state's lock; a status of 0 is used when it is not
        // loaded.
        synchronized (consentState.lock) {
            loaded = consentState.loaded;
        }
        // the stored status is only read once the consent state has been loaded
        if ((loaded ? consentState.storage.preferences.getInt("consent_status", 0) : 0) == 3)
        {
            Toast.makeText(handler.activity, "Ad Start", Toast.LENGTH_LONG).show();
        }
        // Runs whatever the consent status was.
        handler.activity.continueAfterConsent();
    }

}
