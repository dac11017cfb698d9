package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.DialogInterface;

/**
 * Negative button of the store prompt and of the delete prompt. It cancels the dialog and has no
 * other effect; on the delete prompt the file stays untouched.
 */
public final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int i)
  {
    dialog.cancel();
  }
}
