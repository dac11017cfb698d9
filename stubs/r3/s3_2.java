// Stands in for the Mobile Ads client wrapper around an AdListener.
package r3;

public class s3_2 {
    public final com.google.android.gms.ads.AdListener listener;

    public s3_2(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
