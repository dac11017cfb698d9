/*
 * Cancels the dialog it is attached to; showBackConfirm uses it as the No button.
 */
package com.velsavel.editor;

import android.content.DialogInterface;

public final class CancelBackListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
