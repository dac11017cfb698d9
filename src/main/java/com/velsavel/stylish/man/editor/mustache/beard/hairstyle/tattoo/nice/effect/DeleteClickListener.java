/*
 * Builds and shows a Yes/No confirmation dialog when the viewer's delete button is tapped. The
 * builder is stored in the viewer's dialogBuilder field. Yes hands off to DeleteConfirmListener
 * and No to CancelDialogListener, and both buttons are recoloured once the dialog is showing.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks for confirmation before deleting the image shown in the given ViewerActivity.
 */
public final class DeleteClickListener implements View.OnClickListener {
    /**
     * The viewer whose image is deleted; DeleteConfirmListener reaches it through this field.
     */
    public final ViewerActivity activity;

    public DeleteClickListener(ViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewerActivity owner = activity;
        ViewerActivity screen = owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        screen.dialogBuilder = builder;
        screen.dialogBuilder.setMessage("Are you sure want to Delete ?");
        screen.dialogBuilder.setCancelable(true);
        screen.dialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        screen.dialogBuilder.setNegativeButton("No", new CancelDialogListener());
        AlertDialog alertDialog = screen.dialogBuilder.create();
        // getButton only returns the buttons once the dialog has been shown, so the recolouring
        // has to come after show.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(screen.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(screen.getResources().getColor(R.color.colorPrimaryDark));
    }
}
