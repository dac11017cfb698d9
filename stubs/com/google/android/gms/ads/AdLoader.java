// Stands in for the Mobile Ads AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public final Context context;
    public final r3.a3_2 loader;

    public AdLoader(Context context, r3.a3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(context, request);
    }
}
