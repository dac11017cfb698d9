// Stands in for the Mobile Ads native ad loader client: loads a native ad for its builder.
package r3;

import android.content.Context;

import k3.AdsRuntime;

public class a3_2 {
    public final b3_2 builder;

    public a3_2(b3_2 builder) {
        this.builder = builder;
    }

    public void load(Context context, k3.e_2 request) {
        final k3.j_2 error = AdsRuntime.loadError(context, builder.adUnitId);
        AdsRuntime.post(() -> {
            if (error == null && builder.nativeListener != null) {
                builder.nativeListener.listener.a(new com.google.android.gms.internal.ads.yw());
            } else if (error != null && builder.adListener != null) {
                builder.adListener.listener.b(error);
            }
        });
    }
}
