package app.listener;

/**
 * Told by a sticker grid page which sticker was tapped, with the colour mode of its category.
 */
public interface StickerSelectListener {
    void onStickerSelected(String stickerName, String colorType);
}
