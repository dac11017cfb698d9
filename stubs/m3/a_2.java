// Stands in for the Mobile Ads AppOpenAd and its AppOpenAdLoadCallback.
package m3;

import android.app.Activity;
import android.content.Context;

import k3.AdsRuntime;

public class a_2 extends AdsRuntime.FullScreenAd {

    public static void b(Context context, String adUnitId, k3.e_2 request, a_3 callback) {
        final k3.j_2 error = AdsRuntime.loadError(context, adUnitId);
        AdsRuntime.post(() -> {
            if (error == null) {
                callback.e(new a_2());
            } else {
                callback.d(error);
            }
        });
    }

    public void d(Activity activity) {
        show(activity);
    }

    public static abstract class a_3 {
        public void d(k3.j_2 error) {
        }

        public void e(Object ad) {
        }
    }
}
