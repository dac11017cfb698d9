/*
 * Parses the tapped palette entry and gives it to AddTextActivity.applyColor with 1, where the
 * shadow colour listener passes 2.
 */
package com.velsavel.text.dialog;

import android.graphics.Color;
import android.view.View;

/**
 * Applies the tapped palette colour to the text.
 */
public final class TextColorSelectListener implements RecyclerItemTouchListener.OnItemClickListener {
    public final AddTextActivity owner;

    public TextColorSelectListener(AddTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        owner.applyColor(Color.parseColor(owner.colorPalette[position]), 1);
    }
}
