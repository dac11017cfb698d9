// Stands in for the Mobile Ads IRewardedAdLoadCallback.
package com.google.android.gms.internal.ads;

public interface p00 {
    void h();

    void y(int code);

    void r(r3.m2_2 error);
}
