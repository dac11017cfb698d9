package app.ads;

import android.util.Log;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.SplashActivity;

public final class SplashFullScreenCallback extends l.d_2 {

    /**
     * Dismissal and show failure both clear the flag and resume the splash flow, so it continues
     * however the ad ends.
     */
    @Override
    public final void b() {
        AppOpenAdLoader.isAdShowing = false;
        ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
    }

    @Override
    public final void c(k3.a_2 adError) {
        Log.d("OpenAppAds12", "onAdFailedToShowFullScreenContent = " + adError.b);
        AppOpenAdLoader.isAdShowing = false;
        ((SplashActivity.AdFlow.AdFinishedCallback) SplashAdHolder.splashCallback).onAdFinished();
    }

    @Override
    public final void e() {
        AppOpenAdLoader.isAdShowing = true;
    }
}
