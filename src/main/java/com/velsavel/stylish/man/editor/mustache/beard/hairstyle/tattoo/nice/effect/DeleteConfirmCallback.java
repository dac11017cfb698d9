package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.ads.InterstitialAdManager;

import java.io.File;

/**
 * Runs after the interstitial closes on the delete path for a screen opened from the grid. It then
 * goes to StartActivity, since the grid has already finished.
 */
public final class DeleteConfirmCallback implements InterstitialAdManager.OnInterstitialClosedListener {

    public final DeleteConfirmListener listener;
    public final DialogInterface dialog;

    public DeleteConfirmCallback(DeleteConfirmListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onAdClosed() {
        ViewerActivity activity = listener.clickListener.activity;

        // If the file is already gone, nothing is deleted and no toast shows, but navigation still
        // happens.
        if (new File(activity.imagePath).isFile()) {
            new File(activity.imagePath).delete();// delete from sd card
            // The scan broadcast lets the media index drop the deleted file.
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(activity.imagePath))));
            Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }

        Intent i = new Intent(activity, StartActivity.class);
        activity.startActivity(i);
        activity.finish();

        dialog.cancel();
    }
}
