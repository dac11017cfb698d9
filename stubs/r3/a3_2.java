// Stands in for the Mobile Ads native ad loader client: loads a native ad for its builder.
package r3;

import android.content.Context;

import com.google.android.gms.ads.AdsRuntime;

public class a3_2 {
    public final b3_2 builder;

    public a3_2(b3_2 builder) {
        this.builder = builder;
    }

    public void load(Context context, com.google.android.gms.ads.AdRequest request) {
        final com.google.android.gms.ads.LoadAdError error = AdsRuntime.loadError(context, builder.adUnitId);
        AdsRuntime.post(() -> {
            if (error == null && builder.nativeListener != null) {
                builder.nativeListener.listener.onNativeAdLoaded(new com.google.android.gms.internal.ads.yw());
            } else if (error != null && builder.adListener != null) {
                builder.adListener.listener.onAdFailedToLoad(error);
            }
        });
    }
}
