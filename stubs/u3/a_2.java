// Stands in for the Mobile Ads InterstitialAd.
package u3;

import android.app.Activity;
import android.content.Context;

import k3.AdsRuntime;

public class a_2 extends AdsRuntime.FullScreenAd {

    public static void b(Context context, String adUnitId, k3.e_2 request, b_2 callback) {
        AdsRuntime.load(context, adUnitId, callback, new a_2());
    }

    public void e(Activity activity) {
        show(activity);
    }
}
