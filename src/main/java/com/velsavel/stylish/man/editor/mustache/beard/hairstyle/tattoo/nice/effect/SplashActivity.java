/*
 * Takes the launcher through the consent and ad steps before opening StartActivity. onCreate asks
 * for a consent information update; on success SplashConsentHandler loads the consent form if
 * required, and failures go to a listener that ignores them. continueAfterConsent starts the ads
 * SDK and preloads an interstitial. It then stores a finish callback in the static
 * SplashAdHolder.splashCallback, and only after that loads the app-open ad.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAdManager;
import app.ads.SplashAdHolder;
import app.ads.SplashAppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.consent_sdk.ConsentState;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Launcher: settles consent, starts the ads SDK, preloads an interstitial, shows an app-open ad if
 * one loads, then opens StartActivity.
 */
public class SplashActivity extends Activity {
    public ConsentState consentInformation;

    public static final class AdFlow {
        /**
         * The lambda cast in continueAfterConsent only compiles while this interface has a single
         * abstract method.
         */
        public interface AdFinishedCallback extends app.ads.SplashAdHolder.SplashAdListener {
            void onAdFinished();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_file_splash);
        consentInformation = ConsentState.get(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new SplashConsentHandler(this), new SplashConsentFailureListener());
    }

    public void continueAfterConsent() {
        MobileAds.initialize(this, new SplashSimpleCallback());
        InterstitialAdManager.loadInterstitial(this);
        // Stored before the app-open load starts. The callback finishes this screen, so going back
        // from StartActivity does not return to the splash.
        SplashAdHolder.splashCallback = (AdFlow.AdFinishedCallback) () -> {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        };
        AppOpenAd.load(this, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new SplashAppOpenLoadCallback(this));
    }
}
