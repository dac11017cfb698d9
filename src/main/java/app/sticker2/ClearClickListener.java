package app.sticker2;

import android.view.View;
import android.view.ViewGroup;

/**
 * The clear button removes its sticker from the canvas.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final StickerView sticker;

    public ClearClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
