/*
 * Holds only public fields, with no behaviour, so each field keeps Java's default of 0 or null
 * until a writer sets it. The editor's addSticker sets position, size, colour, hue, alpha, offset,
 * scale and mesh margin, but leaves zOrder, meshArray, anchorIndices, lockStatus and tagText at
 * their defaults.
 */
package app.sticker2;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Snapshot of a sticker's state, written by StickerView.getComponentInfo and the editor, read by
 * StickerView.restoreState.
 */
public final class ComponentInfo {
    public float posX, posY;
    public int width, height;
    public float rotation, rotationY, rotationX, rotationZ;
    public String resId;
    public Bitmap mainBitmap;
    public Uri mainImageUri;
    public String colorType;
    public int alphaProgress;
    public int color;
    public String label;
    public int hueProgress;
    public String offsetString;
    public float scale;
    public float meshMargin;
    public int shadowProgress;
    public int zOrder;
    public float[] meshArray;
    public int[] anchorIndices;
    public String lockStatus;
    public String tagText;
    public String type;
    public Bitmap overlay;
}
