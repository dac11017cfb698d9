package app.ads;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

public final class InterstitialFullScreenCallback extends l.d_2 {

    @Override
    public final void a() {
        PhotoEditorApplication.animationsEnabled = false;
    }

    @Override
    public final void b() {
        // Needs interstitialCallback set by the show call; animations return only after the
        // listener runs.
        InterstitialAdManager.interstitialCallback.onAdClosed();
        PhotoEditorApplication.animationsEnabled = true;
    }

    @Override
    public final void c(k3.a_2 adError) {
        InterstitialAdManager.interstitialCallback.onAdClosed();
        PhotoEditorApplication.animationsEnabled = true;
    }

    @Override
    public final void d() {

    }

    @Override
    public final void e() {
    }
}
