/*
 * Handles Yes in the save prompt from the save menu entry. If the drawer is open, it slides the
 * drawer left over 200 ms and posts HideFrameRunnable with the same delay to hide it. It then
 * calls resetStickerState before starting SaveImageTask, so the canvas is captured at scale 1 with
 * no sticker selected.
 */
package com.velsavel.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public final class SaveFromMenuListener implements DialogInterface.OnClickListener {
    public final EditorActivity editor;

    @Override
    @SuppressLint("InlinedApi")
    public final void onClick(DialogInterface dialog, int which) {
        EditorActivity activity = editor;
        if (activity.drawerLayout.getVisibility() == View.VISIBLE) {
            activity.drawerLayout.animate().translationX(-activity.drawerLayout.getRight()).setDuration(200).setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(new HideFrameRunnable(this), 200);
        }
        activity.resetStickerState();
        activity.new SaveImageTask().execute("");
    }

    public SaveFromMenuListener(EditorActivity editor) {
        this.editor = editor;
    }
}
