/*
 * The exit prompt's No button cancels the dialog and leaves StartActivity open.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.DialogInterface;

public final class ExitCancelListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int i)
  {
    dialog.cancel();
  }
}
