// Stands in for the Mobile Ads AppOpenAd and its AppOpenAdLoadCallback.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsRuntime;

public class AppOpenAd extends AdsRuntime.FullScreenAd {

    /**
     * Ignores request; result rests on unit id and network only.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdsRuntime.load(context, adUnitId, callback, new AppOpenAd());
    }

    public static abstract class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
