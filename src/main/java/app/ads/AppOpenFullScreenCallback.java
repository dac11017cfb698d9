package app.ads;

import android.util.Log;

public final class AppOpenFullScreenCallback extends l.d_2 {

    /**
     * Keeps isAdShowing true from e() until b() or c() clears it.
     */
    @Override
    public final void b() {
        AppOpenAdLoader.isAdShowing = false;
    }

    @Override
    public final void e() {
        AppOpenAdLoader.isAdShowing = true;
    }

    @Override
    public final void c(k3.a_2 adError) {
        Log.d("OpenAppAds12", "onAdFailedToShowFullScreenContent = " + adError.b);
        AppOpenAdLoader.isAdShowing = false;
    }
}
