// Stands in for the Mobile Ads AdLoader builder client.
package r3;

public class g0_2 extends b3_2 {
    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void o4(com.google.android.gms.internal.ads.zw listener) {
        nativeListener = listener;
    }

    public void g1(s3_2 listener) {
        adListener = listener;
    }

    public a3_2 b() {
        return new a3_2(this);
    }
}
