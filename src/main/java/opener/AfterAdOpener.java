package opener;

import android.app.Activity;
import android.content.Intent;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerActivity;

import app.ads.InterstitialAdManager;

/**
 * Opens the viewer on a saved photo once the interstitial has closed; returnFlag is left as it is,
 * so back and delete there return to the caller.
 */
public final class AfterAdOpener implements InterstitialAdManager.OnInterstitialClosedListener {
    public final Activity activity;
    public final String path;

    public AfterAdOpener(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // app.ads.InterstitialAdManager.OnInterstitialClosedListener
    public final void onAdClosed() {
        Intent intent = new Intent(this.activity, ViewerActivity.class);
        intent.putExtra("path", this.path);
        this.activity.startActivity(intent);
    }
}
