package app.ads;

import java.util.HashMap;

public final class BannerAdCache {
    public BannerAdCache() {

    }

    /**
     * Static map shared across screens; BannerAdListener writes only key 0.
     */
    public static final HashMap<Integer, k3.g_2> bannerCache = new HashMap<>();
    public static String lastError = "";
}
