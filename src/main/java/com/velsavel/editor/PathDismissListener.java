/*
 * Ad-closed callback bound to an EditorActivity.SaveImageTask. When the ad closes it reads that
 * task's saveDialog, context and savedPath, so those fields must already be set.
 */
package com.velsavel.editor;

import android.content.Intent;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerActivity;

import app.ads.InterstitialAdManager;

/**
 * Runs after the interstitial closes. It dismisses the save dialog, then opens ViewerActivity unless
 * path is empty.
 */
public final class PathDismissListener
  implements InterstitialAdManager.OnInterstitialClosedListener
{
  public final EditorActivity.SaveImageTask holder;
  public final String path;

  public PathDismissListener(EditorActivity.SaveImageTask holder, String path)
  {
    this.holder = holder;
    this.path = path;
  }

  @Override
  public final void onAdClosed()
  {
    holder.saveDialog.dismiss();
    String path = this.path;
    // Only the path given to the constructor is tested here. A null path throws
    // NullPointerException, and an empty one skips the viewer.
    if (!path.equals(""))
    {
        Intent finalIntent = new Intent(holder.context, ViewerActivity.class);
        // The viewer receives the task's savedPath under "path" and a fixed source tag under
        // "from".
        finalIntent.putExtra("path", holder.savedPath);
        finalIntent.putExtra("from", "PeircingImage");
        holder.context.startActivity(finalIntent);
    }
  }
}
