// Stands in for the Mobile Ads OnInitializationCompleteListener.
package startup;

public interface StartupCallback {
    void onComplete();
}
