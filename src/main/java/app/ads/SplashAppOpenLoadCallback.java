/*
 * Load callback for the app open ad during splash. On failure it clears the shared ad and ends the
 * splash flow through SplashAdHolder.splashCallback. On success it stores the ad and shows it with
 * SplashFullScreenCallback, which ends the flow on dismissal or failure to show. It then starts a
 * fresh AppOpenAdLoader load for later use.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.SplashActivity;

public final class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;

    public SplashAppOpenLoadCallback(final SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d("OpenAppAds12", "onAdFailedToLoad = " + loadAdError.getMessage());
        AppOpenAdLoader.appOpenAd = null;
        AppOpenAdLoader.isAdShowing = false;
        ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAdLoader.appOpenAd = ad;
        Log.d("OpenAppAds12", "onAdLoaded");
        AppOpenAdLoader.isAdShowing = false;

        // Show the loaded ad right away, or continue the splash flow if it cannot be shown
        Log.d("OpenAppAds12", "OpenAppAds_Show ");
        try {
            // isAdShowing was just set false and appOpenAd just set to ad, so the show branch runs
            // unless ad is null; the other branches end the splash flow at once.
            if (!AppOpenAdLoader.isAdShowing) {
                if (AppOpenAdLoader.appOpenAd != null) {
                    Log.d("OpenAppAds12", "appOpenAd 1 ");
                    SplashFullScreenCallback fullScreenCallback = new SplashFullScreenCallback();
                    AppOpenAdLoader.appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    AppOpenAdLoader.appOpenAd.show(activity);
                    Log.d("OpenAppAds12", "appOpenAd show ");
                } else {
                    ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
                }
            } else {
                ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Runs right after the show request, so the next ad loads while this one is on screen.
        AppOpenAdLoader.loadAd(activity);
    }
}
