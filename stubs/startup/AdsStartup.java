// Stands in for MobileAds.initialize.
package startup;

import android.content.Context;

import k3.AdsRuntime;

public final class AdsStartup {
    public static void initialize(Context context, StartupCallback callback) {
        AdsRuntime.post(callback::onComplete);
    }
}
