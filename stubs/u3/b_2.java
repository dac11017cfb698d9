// Stands in for the Mobile Ads InterstitialAdLoadCallback.
package u3;

public abstract class b_2 {
    public void d(k3.j_2 error) {
    }

    public void e(Object ad) {
    }
}
