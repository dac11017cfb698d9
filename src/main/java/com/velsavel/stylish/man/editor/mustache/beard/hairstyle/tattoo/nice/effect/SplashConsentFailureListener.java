package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Consent update failure callback that ignores every error it receives.
 */
public final class SplashConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   @Override
   public final void onConsentInfoUpdateFailure(FormError formError) {
   }
}
