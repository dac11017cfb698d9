/*
 * The listener reaches the activity through the MoreAppsClickListener it holds and fires an
 * ACTION_VIEW intent for the stored search address. A missing handler app produces a long toast,
 * and any other exception is swallowed with no feedback.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Positive button of the store prompt. It opens the search address held in PhotoEditorApplication.
 */
public final class OpenPlayStoreListener
implements DialogInterface.OnClickListener
{
public final MoreAppsClickListener moreAppsListener;

public OpenPlayStoreListener(MoreAppsClickListener moreAppsListener)
{
  this.moreAppsListener = moreAppsListener;
}

@Override
@SuppressLint({"InlinedApi"})
public final void onClick(DialogInterface dialog, int i)
{
  MoreAppsClickListener listener = this.moreAppsListener;
  try
  {
	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PhotoEditorApplication.marketSearchUrl));
    try
    {
      listener.activity.startActivity(intent);
    }
    catch (ActivityNotFoundException anf)
    {
      // Only ActivityNotFoundException leads to this toast; every other failure falls to the outer
      // catch and shows nothing.
      Toast.makeText(listener.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
    }
  }
  catch (Exception e)
  {
  }
}
}
