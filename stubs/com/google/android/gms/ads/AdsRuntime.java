// Stands in for the Google Mobile Ads runtime: decides load results and runs full-screen shows.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

public final class AdsRuntime {

    /** Every callback runs later on the main looper, never inside the call. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Null when a load succeeds: a non-empty unit id on a validated network. */
    public static LoadAdError loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid ad unit ID");
        }
        if (!PhotoEditorApplication.isNetworkAvailable(context)) {
            return new LoadAdError(2, "Network Error");
        }
        return null;
    }

    /** Posts the load's result: the ad on success, else the error. */
    public static <AdT> void load(Context context, String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        final LoadAdError error = loadError(context, adUnitId);
        post(() -> {
            if (error == null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** A loaded full-screen ad: shown once, with no screen of its own. */
    public abstract static class FullScreenAd {
        public FullScreenContentCallback callback;
        public boolean shown;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void show(Activity activity) {
            final FullScreenContentCallback cb = callback;
            if (cb == null) {
                shown = true;
                return;
            }
            if (shown) {
                post(() -> cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.")));
            } else if (activity == null || activity.isFinishing()) {
                post(() -> cb.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The ad can not be shown when app is not in foreground.")));
            } else {
                shown = true;
                post(cb::onAdShowedFullScreenContent);
                post(cb::onAdImpression);
                post(cb::onAdDismissedFullScreenContent);
            }
        }
    }
}
