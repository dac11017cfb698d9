package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent information is updated, runs the consent form step for the splash.
 */
final class SplashConsentHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    final SplashActivity activity;

    SplashConsentHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new SplashConsentCallback(this));
    }
}
