// Stands in for the Mobile Ads client wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public class zw {
    public final y3.b_2.c_2 listener;

    public zw(y3.b_2.c_2 listener) {
        this.listener = listener;
    }
}
