/*
 * Loads and shows one shared interstitial ad through static state. loadInterstitial clears
 * interstitialAd, requests a new ad and attaches InterstitialFullScreenCallback on success. Each
 * show method stores the caller's listener in interstitialCallback, then either shows the ad or,
 * with no ad ready, calls the listener at once, and starts a reload when needsReload allows.
 * InterstitialFullScreenCallback calls the stored listener when a shown ad is dismissed or fails
 * to show, so the caller continues from onAdClosed either way.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

public final class InterstitialAdManager {

    public interface OnInterstitialClosedListener {
        void onAdClosed();
    }

    public static int showCounter = 0;

    public static int requestCounter = 0;

    public static InterstitialAd interstitialAd;

    public static OnInterstitialClosedListener interstitialCallback;
    public static boolean needsReload = true;
    public static int retryAttempt = 1;

    // ---------------------- LOAD INTERSTITIAL ----------------------
    public static void loadInterstitial(Context context) {
        Log.d("adsloadddd", "loading_check==   ");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Cleared before requesting, so a show call made while loading finds no ad and goes
        // straight to the listener.
        interstitialAd = null;

        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        // The single retry is shared by all loads and is not restored on success;
                        // once retryAttempt is 0, each later failure only re-arms needsReload.
                        if (retryAttempt == 1) {
                            retryAttempt = 0;
                            loadInterstitial(context);
                        } else {
                            needsReload = true;
                        }
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        // Re-armed on success, and on a failure that ends the loading, so the
                        // next show triggers exactly one reload.
                        needsReload = true;
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback());
                    }
                }
        );
    }

    // ---------------------- SHOW INTERSTITIAL ----------------------
    public static void showInterstitial(Activity activity, OnInterstitialClosedListener callback) {
        interstitialCallback = callback;
        // Example: requestCounter 0 equals maxCount 0, so it is reset to 0 and the ad is shown or
        // skipped; a counter of 2 would instead become 3 and call the listener directly.
        if (requestCounter == AdConstants.maxCount) {
            requestCounter = 0;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                // Animations stay off while the ad is on screen; InterstitialFullScreenCallback
                // turns them back on.
                PhotoEditorApplication.animationsEnabled = false;
            } else {
                interstitialCallback.onAdClosed();
            }

            // needsReload is cleared here and set again only by the load callbacks, so show calls
            // start no second load until the current one ends.
            if (needsReload) {
                needsReload = false;
                loadInterstitial(activity);
            }

        } else {
            requestCounter = requestCounter + 1;
            interstitialCallback.onAdClosed();
        }

    }

    public static void showInterstitialCounted(Activity activity, OnInterstitialClosedListener callback) {
        interstitialCallback = callback;
        // Same gating as showInterstitial, but with showCounter compared against initialCount,
        // which is also 0.
        if (AdConstants.initialCount == showCounter) {
            showCounter = 0;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                PhotoEditorApplication.animationsEnabled = false;
            } else {
                interstitialCallback.onAdClosed();
            }

            if (needsReload) {
                needsReload = false;
                loadInterstitial(activity);
            }
        } else {
            showCounter = showCounter + 1;
            interstitialCallback.onAdClosed();
        }
    }


}
