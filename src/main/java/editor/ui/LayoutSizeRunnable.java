/*
 * Reads the measured size of the outer write layout, so it only gives a useful result after layout
 * has run. It then sets the inner layout's size from that measurement and posts a redraw.
 */
package editor.ui;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.text.dialog.AddTextActivity;

public final class LayoutSizeRunnable implements Runnable {
    public final AddTextActivity owner;

    // Sizes the inner layout to a square on the outer layout's shorter side, less a margin.
    @Override
    public final void run() {
        AddTextActivity dialog = this.owner;
        int height;
        int side;
        float margin;
        // Example: an outer layout of 1080 by 1600 with marge3 at 40 gives an inner layout of 1040
        // by 1040. Equal sides take the else branch and give the same result.
        if (dialog.writeLayout.getHeight() > dialog.writeLayout.getWidth()) {
            height = dialog.writeLayout.getWidth() - (int) dialog.getResources().getDimension(R.dimen.marge3);
            side = dialog.writeLayout.getWidth();
            margin = dialog.getResources().getDimension(R.dimen.marge3);
        } else {
            height = dialog.writeLayout.getHeight() - (int) dialog.getResources().getDimension(R.dimen.marge3);
            side = dialog.writeLayout.getHeight();
            margin = dialog.getResources().getDimension(R.dimen.marge3);
        }
        // The int casts drop any fractional part of the margin, so 40.5 subtracts 40.
        int width = side - (int) margin;
        dialog.writeLayout1.getLayoutParams().height = height;
        dialog.writeLayout1.getLayoutParams().width = width;
        dialog.writeLayout1.postInvalidate();
    }

    public LayoutSizeRunnable(AddTextActivity owner) {
        this.owner = owner;
    }
}
