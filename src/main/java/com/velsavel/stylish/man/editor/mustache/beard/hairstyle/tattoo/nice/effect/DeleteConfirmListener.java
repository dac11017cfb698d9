/*
 * Handles Yes in the delete dialog and takes one of two paths, chosen by the shared returnFlag. If
 * the viewer was opened from the grid (flag 1), the flag is reset and the deletion is handed to an
 * interstitial ad. The ad's close callback, DeleteConfirmCallback, then deletes the file and goes
 * to StartActivity. Otherwise the file is deleted here and the viewer simply finishes. Any
 * exception is swallowed.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ads.InterstitialAdManager;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener clickListener;

    public DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            if (PhotoEditorApplication.returnFlag == 1) {
                // Reset before the ad is shown, so a later back press in the viewer takes the
                // default path.
                PhotoEditorApplication.returnFlag = 0;
                InterstitialAdManager.showInterstitial(clickListener.activity, new DeleteConfirmCallback(this, dialog));
            } else {
                ViewerActivity activity = clickListener.activity;
                // Only a regular file is deleted; if the path is missing, the toast is skipped but
                // the screen still finishes.
                if (new File(activity.imagePath).isFile()) {
                    new File(activity.imagePath).delete();

                    // The scan broadcast tells the media store to update its entry for the removed
                    // file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.imagePath))));
                    Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
                }
                activity.finish();
                dialog.cancel();
            }
        } catch (Exception exception) {
        }
    }
}
