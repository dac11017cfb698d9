/*
 * Dismisses the Dialog passed to the constructor whenever the view this listener is attached to is
 * clicked.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
