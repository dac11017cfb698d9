// Stands in for Universal Image Loader's utils.L (log helper); hands on to the real UIL 1.9.5 class.
package com.google.android.gms.internal.ads;

import com.nostra13.universalimageloader.utils.L;

public class t_2 {
    public static void c(String message) {
        L.d(message);
    }

    // priority as android.util.Log: 3 debug, 4 info, 5 warning, else error.
    public static void k(int priority, Throwable ex, String message) {
        if (priority == 3) {
            L.d(message);
        } else if (priority == 4) {
            L.i(message);
        } else if (priority == 5) {
            L.w(message);
        } else {
            L.e(ex, message);
        }
    }
}
