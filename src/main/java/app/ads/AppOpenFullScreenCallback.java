package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    /**
     * Keeps isAdShowing true from the show until its dismissal or a failure to show clears it.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdLoader.isAdShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdLoader.isAdShowing = true;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("OpenAppAds12", "onAdFailedToShowFullScreenContent = " + adError.getMessage());
        AppOpenAdLoader.isAdShowing = false;
    }
}
