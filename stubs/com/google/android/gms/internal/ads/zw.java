// Stands in for the Mobile Ads client wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public class zw {
    public final com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener;

    public zw(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
