/*
 * Full-screen callbacks for the interstitial. Dismissal and failure to show both call the listener
 * stored by the latest InterstitialAdManager show call and turn animations back on, while a click
 * turns them off.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    @Override
    public final void onAdClicked() {
        PhotoEditorApplication.animationsEnabled = false;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Uses whatever listener the latest show call stored, so that listener must be set before
        // the ad is shown.
        InterstitialAdManager.interstitialCallback.onAdClosed();
        PhotoEditorApplication.animationsEnabled = true;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager.interstitialCallback.onAdClosed();
        PhotoEditorApplication.animationsEnabled = true;
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
