/*
 * Full-screen callbacks for the splash app open ad. Dismissal and failure to show clear
 * AppOpenAdLoader.isAdShowing and continue the splash flow through SplashAdHolder.splashCallback,
 * while showing sets the flag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.SplashActivity;

public final class SplashFullScreenCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdLoader.isAdShowing = false;
        ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("OpenAppAds12", "onAdFailedToShowFullScreenContent = " + adError.getMessage());
        AppOpenAdLoader.isAdShowing = false;
        ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Stays true until dismissal or a failure to show clears it, so flag checks treat the ad
        // as on screen meanwhile.
        AppOpenAdLoader.isAdShowing = true;
    }
}
