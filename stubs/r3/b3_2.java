// Stands in for the Mobile Ads AdLoader builder state: unit id and listeners.
package r3;

public class b3_2 {
    public String adUnitId;
    public com.google.android.gms.internal.ads.zw nativeListener;
    public s3_2 adListener;
}
