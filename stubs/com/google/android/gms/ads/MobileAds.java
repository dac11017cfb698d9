// Stands in for the Mobile Ads MobileAds.initialize.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Starts nothing; just posts completion, empty status.
        AdsRuntime.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
