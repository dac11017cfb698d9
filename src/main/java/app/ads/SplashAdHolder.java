/*
 * Static slot for the splash callback, which callers cast to AdFinishedCallback.
 */
package app.ads;

public final class SplashAdHolder {
    public static SplashAdListener splashCallback;

    public interface SplashAdListener {
    }
}
