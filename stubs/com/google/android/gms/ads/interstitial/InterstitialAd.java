// Stands in for the Mobile Ads InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsRuntime;

public class InterstitialAd extends AdsRuntime.FullScreenAd {

    /**
     * Ignores request; unit id and network decide.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdsRuntime.load(context, adUnitId, callback, new InterstitialAd());
    }
}
