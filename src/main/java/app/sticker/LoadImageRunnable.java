package app.sticker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.velsavel.editor.EditorActivity;

import imaging.ImageUtils;

/**
 * Decodes the picture named by "path:x:y:w:h" (the last four fields are the crop as fractions of
 * the picture's width and height), crops it into the editor's bgBitmap and dismisses the dialog.
 */
public final class LoadImageRunnable implements Runnable {
    public final EditorActivity activity;
    public final String imagePath;
    public final ProgressDialog progressDialog;

    public LoadImageRunnable(EditorActivity activity, String imagePath, ProgressDialog progressDialog) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            String[] fields = new String[5];
            String rest = imagePath;
            // The path itself may hold ':', so the fractions are split off from the right.
            for (int i = 4; i > 0; i--) {
                int cut = rest.lastIndexOf(':');
                fields[i] = rest.substring(cut + 1);
                rest = rest.substring(0, cut);
            }
            int maxSide = (int) Math.max(activity.screenWidth, activity.canvasHeight);
            Bitmap source = ImageUtils.decodeScaledBitmap(rest, maxSide);
            int width = source.getWidth();
            int height = source.getHeight();
            int x = Math.min(Math.max(0, Math.round(Float.parseFloat(fields[1]) * width)), width - 1);
            int y = Math.min(Math.max(0, Math.round(Float.parseFloat(fields[2]) * height)), height - 1);
            int w = Math.min(Math.max(1, Math.round(Float.parseFloat(fields[3]) * width)), width - x);
            int h = Math.min(Math.max(1, Math.round(Float.parseFloat(fields[4]) * height)), height - y);
            activity.bgBitmap = Bitmap.createBitmap(source, x, y, w, h);
        } catch (Error | Exception e) {
            e.printStackTrace();
        } finally {
            progressDialog.dismiss();
        }
    }
}
