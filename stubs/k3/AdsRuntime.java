// Stands in for the Google Mobile Ads runtime: decides load results and runs full-screen shows.
package k3;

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
    public static j_2 loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new j_2(1, "Invalid ad unit ID");
        }
        if (!PhotoEditorApplication.isNetworkAvailable(context)) {
            return new j_2(2, "Network Error");
        }
        return null;
    }

    /** Load callbacks: d with the error, e with the loaded ad. */
    public abstract static class LoadCallback {
        public void d(j_2 error) {
        }

        public void e(Object ad) {
        }
    }

    /** Posts the load's result: the ad on success, else the error. */
    public static void load(Context context, String adUnitId, LoadCallback callback, Object ad) {
        final j_2 error = loadError(context, adUnitId);
        post(() -> {
            if (error == null) {
                callback.e(ad);
            } else {
                callback.d(error);
            }
        });
    }

    /** A loaded full-screen ad: shown once, with no screen of its own. */
    public abstract static class FullScreenAd {
        public l.d_2 callback;
        public boolean shown;

        public void c(l.d_2 callback) {
            this.callback = callback;
        }

        protected final void show(Activity activity) {
            final l.d_2 cb = callback;
            if (cb == null) {
                shown = true;
                return;
            }
            if (shown) {
                post(() -> cb.c(new a_2(1, "The ad has already been shown.")));
            } else if (activity == null || activity.isFinishing()) {
                post(() -> cb.c(new a_2(3, "The ad can not be shown when app is not in foreground.")));
            } else {
                shown = true;
                post(cb::e);
                post(cb::d);
                post(cb::b);
            }
        }
    }
}
