/*
 * Reacts to banner load events for one banner and its two layouts. On a successful load it caches
 * the banner in BannerAdCache and hides the placeholder layout in favour of the banner layout.
 * Failures and clicks are only logged, so after a failed load the placeholder stays visible and
 * the banner layout keeps its earlier visibility.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final AdView banner;
    public final LinearLayout placeholderLayout;
    public final LinearLayout bannerLayout;

    public BannerAdListener(AdView banner, LinearLayout placeholderLayout, LinearLayout bannerLayout) {

        this.banner = banner;
        this.placeholderLayout = placeholderLayout;
        this.bannerLayout = bannerLayout;
    }

    @Override
    public final void onAdLoaded() {
        // Key 0 is shared, so a banner loaded later replaces this one in the cache.
        BannerAdCache.bannerCache.put(0, banner);
        placeholderLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.VISIBLE);
        Log.d("Admob_ads_check", "Banner---onAdLoad: ");
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + adError);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");
    }
}
