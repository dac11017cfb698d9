// Stands in for the Mobile Ads client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class p30 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
