// Stands in for the Mobile Ads task that builds a native ad loader builder.
package r3;

import android.content.Context;

public class j_2 {
    public final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, com.google.android.gms.internal.ads.du adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2(adUnitId);
    }
}
