/*
 * Listener for the ads SDK's initialization that ignores the completion status; its
 * package-private constructor limits creation to this package.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashSimpleCallback implements OnInitializationCompleteListener {
    SplashSimpleCallback() {}

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
