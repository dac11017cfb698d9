package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.Intent;

import app.ads.InterstitialAdManager;

/**
 * Runs when the interstitial closes. It opens CreationsActivity and finishes the start screen, so back
 * does not return to it.
 */
public final class OpenHomeListener
  implements InterstitialAdManager.OnInterstitialClosedListener
{
  public final CreationClickListener creationClickListener;

  public OpenHomeListener(CreationClickListener creationClickListener)
  {
    this.creationClickListener = creationClickListener;
  }

  @Override
  public final void onAdClosed()
  {
    Intent intent = new Intent(creationClickListener.activity.getApplicationContext(), CreationsActivity.class);
    StartActivity activity = creationClickListener.activity;
    activity.startActivity(intent);
    activity.finish();
  }
}
