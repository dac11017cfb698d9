package app.sticker;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sticker art: the encoded bytes of a drawable, by its resource name.
 */
public final class StickerArt {

    /** Throws IllegalArgumentException when there is no such drawable or it cannot be read. */
    public static byte[] readBytes(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("No sticker drawable " + name);
        }
        try (InputStream in = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read sticker drawable " + name, e);
        }
    }
}
