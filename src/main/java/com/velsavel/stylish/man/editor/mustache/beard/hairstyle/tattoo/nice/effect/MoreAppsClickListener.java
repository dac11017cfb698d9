/*
 * Click handler for the start screen's more-apps tile. It shows a confirmation dialog whose Yes
 * button is an OpenPlayStoreListener that reaches the activity back through this listener. Its No
 * button is a CancelDialogListener that only closes the dialog.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MoreAppsClickListener
  implements View.OnClickListener
{
  public final StartActivity activity;

  public MoreAppsClickListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage("Are you sure you want to go on playstore?");
    builder.setTitle("Developer More Application?");
    // Because the dialog is cancellable, back or a tap outside also dismisses it without opening
    // anything.
    builder.setCancelable(true);
    OpenPlayStoreListener listener = new OpenPlayStoreListener(this);
    builder.setPositiveButton("Yes", listener);
    CancelDialogListener listener2 = new CancelDialogListener();
    builder.setNegativeButton("No", listener2);
    AlertDialog dialog = builder.create();
    dialog.show();

  }
}
