package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

/**
 * Asks for confirmation before leaving for the store. Yes goes through OpenPlayStoreListener and
 * No through CancelDialogListener.
 */
public final class MoreAppsClickListener
  implements View.OnClickListener
{
  public final Pcpe_Class_A activity;

  public MoreAppsClickListener(Pcpe_Class_A activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // A new dialog is built on every click.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    AlertController.AlertParams alertParams = builder.a;
    alertParams.f = "Are you sure you want to go on playstore?";
    alertParams.d = "Developer More Application?";
    alertParams.k = true;
    OpenPlayStoreListener listener = new OpenPlayStoreListener(this);
    alertParams.g = "Yes";
    alertParams.h = listener;
    CancelDialogListener listener2 = new CancelDialogListener();
    alertParams.i = "No";
    alertParams.j = listener2;
    AlertDialog dialog = builder.a();
    dialog.show();

  }
}
