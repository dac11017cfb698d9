/*
 * Forwards a click on the duplicate button to the owning sticker's listener as onDuplicate, and
 * does nothing when no listener is set.
 */
package app.sticker2;

import android.view.View;

public final class DuplicateClickListener implements android.view.View.OnClickListener {
    public final StickerView sticker;

    public DuplicateClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        StickerView sticker = this.sticker;
        if (sticker.listener != null) {
            sticker.listener.onDuplicate(sticker);
        }
    }
}
