// Stands in for the Mobile Ads NativeAd and its OnNativeAdLoadedListener.
package y3;

public abstract class b_2 {
    public interface c_2 {
        void a(com.google.android.gms.internal.ads.yw ad);
    }
}
