/*
 * Video lifecycle callback whose video-end handler does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndListenerPrimary extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {

    }
}
