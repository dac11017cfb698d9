package com.velsavel.text.dialog;

import android.view.View;

/**
 * Tiles the tapped pattern behind the text over the current background colour, raising an alpha
 * of 0 to 100.
 */
public final class OverlaySelectListener implements RecyclerItemTouchListener.OnItemClickListener {
    public final AddTextActivity owner;

    public OverlaySelectListener(AddTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        AddTextActivity dialog = owner;
        int resId = dialog.overlayDrawables[position];
        if (dialog.bgSeekBar.getProgress() == 0) {
            dialog.bgSeekBar.setProgress(100);
        }
        // The entry name travels as bgDrawable; the next screen finds it again by name.
        dialog.bgDrawable = dialog.getResources().getResourceEntryName(resId);
        dialog.backgroundImage.setImageBitmap(AddTextActivity.createTiledBitmap(dialog, resId, dialog.editText.getWidth(), dialog.editText.getHeight()));
        dialog.backgroundImage.setBackgroundColor(dialog.bgColor);
        dialog.backgroundImage.setVisibility(View.VISIBLE);
    }
}
