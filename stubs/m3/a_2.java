// Stands in for the Mobile Ads AppOpenAd and its AppOpenAdLoadCallback.
package m3;

import android.app.Activity;
import android.content.Context;

import k3.AdsRuntime;

public class a_2 extends AdsRuntime.FullScreenAd {

    public static void b(Context context, String adUnitId, k3.e_2 request, a_3 callback) {
        AdsRuntime.load(context, adUnitId, callback, new a_2());
    }

    public void d(Activity activity) {
        show(activity);
    }

    public static abstract class a_3 extends AdsRuntime.LoadCallback {
    }
}
