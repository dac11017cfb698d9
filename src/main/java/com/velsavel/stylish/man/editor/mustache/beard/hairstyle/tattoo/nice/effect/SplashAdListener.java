package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import consent.ConsentEvent;
import consent.ConsentResultListener;

/**
 * Consent result callback that ignores every event it receives.
 */
public final class SplashAdListener implements ConsentResultListener {
   @Override
   public final void onResult(ConsentEvent event) {
   }
}
