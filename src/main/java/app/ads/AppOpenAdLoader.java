/*
 * Loads an app open ad into static state shared with the splash and full-screen callbacks. Each
 * loadAd call creates a fresh callback. A successful load stores the ad in appOpenAd and clears
 * isAdShowing. A failure nulls appOpenAd, clears the flag and retries once. An exception thrown
 * while building the request or starting the load is printed and swallowed, leaving appOpenAd as
 * it was.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader {
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Starts true and stays true until a load callback clears it.
     */
    public static boolean isAdShowing = true;
    public static int retryAttempt = 1;
    public static AppOpenAd appOpenAd;

    public static void loadAd(Activity activity) {

        try {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public final void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            Log.d("OpenAppAds12", "onAdLoaded");
                            isAdShowing = false;
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("OpenAppAds12", "onAdFailedToLoad = " + loadAdError.getMessage());
                            appOpenAd = null;
                            isAdShowing = false;
                            // retryAttempt is only ever lowered to 0, so only the first failure in
                            // the process retries.
                            if (retryAttempt == 1) {
                                retryAttempt = 0;
                                loadAd(activity);
                            }
                        }
                    };

            AdRequest request = new AdRequest.Builder().build();
            String adsid = "YOUR_APP_OPEN_AD_UNIT_ID";
            Log.d("OpenAppAds12345", "app_open_id = " + adsid);
            AppOpenAd.load(activity, adsid, request, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
