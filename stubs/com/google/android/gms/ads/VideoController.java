// Stands in for the Mobile Ads VideoController and its VideoLifecycleCallbacks.
package com.google.android.gms.ads;

public class VideoController {
    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
