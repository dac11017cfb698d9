// Stands in for the Mobile Ads client wrapper around an AdListener.
package r3;

public class s3_2 {
    public final k3.c_2 listener;

    public s3_2(k3.c_2 listener) {
        this.listener = listener;
    }
}
