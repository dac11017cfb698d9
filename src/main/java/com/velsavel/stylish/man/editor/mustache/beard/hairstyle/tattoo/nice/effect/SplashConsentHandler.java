package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import consent.ConsentReadyListener;

/**
 * Once the consent information is updated, runs the consent form step for the splash.
 */
final class SplashConsentHandler implements ConsentReadyListener {
    final SplashActivity activity;

    SplashConsentHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        activity.consentInformation.loadAndShowFormIfRequired(activity, new SplashConsentCallback(this));
    }
}
