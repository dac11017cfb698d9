// Stands in for the Mobile Ads InterstitialAdLoadCallback.
package u3;

public abstract class b_2 extends k3.AdsRuntime.LoadCallback {
}
