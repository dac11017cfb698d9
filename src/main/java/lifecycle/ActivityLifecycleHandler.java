package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdLoader;
import app.ads.AppOpenFullScreenCallback;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

/**
 * Shows the preloaded app-open ad when the app comes back to the foreground: on the first start
 * after every activity stopped, unless an ad is up or an interstitial has turned animations off.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public int started;

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && !AppOpenAdLoader.isAdShowing && AppOpenAdLoader.appOpenAd != null
                && PhotoEditorApplication.animationsEnabled) {
            AppOpenAdLoader.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback());
            AppOpenAdLoader.appOpenAd.show(activity);
            AppOpenAdLoader.loadAd(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
