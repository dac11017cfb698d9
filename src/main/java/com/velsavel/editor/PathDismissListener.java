package com.velsavel.editor;

import android.content.Intent;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.Pcpe_Class_D;

import app.ads.InterstitialAdManager;

/**
 * Runs after the interstitial closes. It dismisses the save dialog, then opens Pcpe_Class_D unless
 * path is empty.
 */
public final class PathDismissListener
  implements InterstitialAdManager.OnInterstitialClosedListener
{
  public final Pcpe_Class_C.SaveImageTask holder;
  public final String path;

  public PathDismissListener(Pcpe_Class_C.SaveImageTask holder, String path)
  {
    this.holder = holder;
    this.path = path;
  }

  @Override
  public final void onAdClosed()
  {
    Pcpe_Class_C.SaveImageTask holder = this.holder;
    holder.saveDialog.dismiss();
    String path = this.path;
    // An empty path stops the navigation, but the dialog has already been dismissed either way.
    boolean cond1 = path.equals("");
    if (!cond1)
    {
    	Intent finalIntent;
        finalIntent = new Intent(holder.context, Pcpe_Class_D.class);
        finalIntent.putExtra("path", holder.savedPath);
        finalIntent.putExtra("from", "PeircingImage");
        holder.context.startActivity(finalIntent);
    }
  }
}
