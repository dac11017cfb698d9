/*
 * Static banner store; BannerAdListener puts each loaded banner under key 0, replacing earlier
 * ones.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public final class BannerAdCache {
    public BannerAdCache() {

    }

    public static final HashMap<Integer, AdView> bannerCache = new HashMap<>();
    public static String lastError = "";
}
