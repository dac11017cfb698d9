/*
 * Handles a tap on a background palette swatch by turning the chosen colour into a solid
 * background, writing the same AddTextActivity fields that the overlay listener also writes.
 */
package com.velsavel.text.dialog;

import android.graphics.Color;
import android.view.View;

/**
 * Shows the tapped palette colour as a plain background, raising an alpha of 0 to 100.
 */
public final class BgColorSelectListener implements RecyclerItemTouchListener.OnItemClickListener {
    public final AddTextActivity owner;

    public BgColorSelectListener(AddTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        AddTextActivity dialog = owner;
        if (dialog.bgSeekBar.getProgress() == 0) {
            dialog.bgSeekBar.setProgress(100);
        }
        dialog.bgDrawable = "0";
        dialog.bgColor = Color.parseColor(dialog.colorPalette[position]);
        // Clearing the bitmap removes any tiled pattern left by the overlay listener, so only the
        // colour shows.
        dialog.backgroundImage.setImageBitmap(null);
        dialog.backgroundImage.setBackgroundColor(dialog.bgColor);
        dialog.backgroundImage.setVisibility(View.VISIBLE);
    }
}
