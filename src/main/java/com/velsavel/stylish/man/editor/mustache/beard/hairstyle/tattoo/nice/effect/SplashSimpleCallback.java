package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import startup.StartupCallback;

/**
 * Startup callback whose completion is ignored; the constructor is package-private.
 */
public final class SplashSimpleCallback implements StartupCallback {
    SplashSimpleCallback() {}

    @Override
    public final void onComplete() {}
}
