// Stands in for the Mobile Ads LoadAdError.
package k3;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
