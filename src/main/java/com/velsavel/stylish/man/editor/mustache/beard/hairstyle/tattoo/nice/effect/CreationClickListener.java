/*
 * Click handler for the start screen's creation tile. It asks InterstitialAdManager for a counted
 * interstitial, with an OpenHomeListener to run on close, and ignores any exception.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.view.View;

import app.ads.InterstitialAdManager;

public final class CreationClickListener
  implements View.OnClickListener
{
  public final StartActivity activity;

  public CreationClickListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      InterstitialAdManager.showInterstitialCounted(activity, new OpenHomeListener(this));
    }
    catch (Exception e) {}
  }
}
