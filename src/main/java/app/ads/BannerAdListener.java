package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Layouts swap only on a successful load.
 */
public final class BannerAdListener extends k3.c_2 {
    public final k3.g_2 banner;
    public final LinearLayout placeholderLayout;
    public final LinearLayout bannerLayout;

    public BannerAdListener(k3.g_2 banner, LinearLayout placeholderLayout, LinearLayout bannerLayout) {

        this.banner = banner;
        this.placeholderLayout = placeholderLayout;
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final void d() {
        // Always key 0, so each loaded banner replaces the previous cache entry.
        BannerAdCache.bannerCache.put(0, banner);
        placeholderLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.VISIBLE);
        Log.d("Admob_ads_check", "Banner---onAdLoad: ");
    }

    @Override
    public final void c() {

    }

    @Override
    public final void a() {
    }

    /**
     * Failure only logs; the placeholder stays visible and the banner hidden.
     */
    @Override
    public final void b(k3.j_2 adError) {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + adError);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void w() {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");
    }
}
