package app.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Static state shared by the app-open load and show callbacks; isAdShowing starts true and is
 * cleared once a load ends either way.
 */
public final class AppOpenAdLoader {
    public static m3.a_2.a_3 loadCallback;
    public static boolean isAdShowing = true;
    public static int retryAttempt = 1;
    public static m3.a_2 appOpenAd;

    public static void loadAd(Activity activity) {

        try {
            loadCallback =
                    new m3.a_2.a_3() {
                        @Override
                        public final void e(Object ad) {
                            appOpenAd = (m3.a_2) ad;
                            Log.d("OpenAppAds12", "onAdLoaded");
                            isAdShowing = false;
                        }

                        @Override
                        public final void d(k3.j_2 loadAdError) {
                            Log.d("OpenAppAds12", "onAdFailedToLoad = " + loadAdError.b);
                            appOpenAd = null;
                            isAdShowing = false;
                            if (retryAttempt == 1) {
                                retryAttempt = 0;
                                // Only the first failure retries; retryAttempt stays 0 afterwards,
                                // so later failures just leave appOpenAd null.
                                loadAd(activity);
                            }
                        }
                    };

            k3.e_2 request = new k3.e_2(new k3.e_2.a_2());
            String adsid = "YOUR_APP_OPEN_AD_UNIT_ID";
            Log.d("OpenAppAds12345", "app_open_id = " + adsid);
            m3.a_2.b(activity, adsid, request, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
