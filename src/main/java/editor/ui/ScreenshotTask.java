/*
 * Captures the owner's inner write layout into the static EditorActivity.capturedBitmap, then
 * dismisses the given progress dialog. It first builds the bitmap from the view's drawing cache.
 * If that leaves no bitmap, it draws the view onto a new ARGB_8888 bitmap instead. DismissListener
 * later reads the field to decide whether to return a result.
 */
package editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsavel.editor.EditorActivity;
import com.velsavel.text.dialog.AddTextActivity;

public final class ScreenshotTask implements Runnable {
    public final AddTextActivity owner;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        AddTextActivity dialog = owner;
        // An earlier capture must not stand in for this one.
        EditorActivity.capturedBitmap = null;
        try {
            dialog.writeLayout1.setDrawingCacheEnabled(true);
            // A null drawing cache makes createBitmap throw. The error is caught and the field
            // stays null, so the fallback below runs.
            EditorActivity.capturedBitmap = Bitmap.createBitmap(dialog.writeLayout1.getDrawingCache());
            dialog.writeLayout1.setDrawingCacheEnabled(false);
        } catch (Error | Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Error | Exception ex2) {
                try {
                    ex2.printStackTrace();
                } catch (Error | Exception ex3) {
                    ex3.printStackTrace();
                }
            }
        }
        // Without a drawing cache, draw the layout onto a new bitmap instead.
        if (EditorActivity.capturedBitmap == null) {
            try {
                // A zero width or height makes createBitmap throw. The error is logged and the
                // field stays null, so the dismiss handler shows its toast.
                EditorActivity.capturedBitmap = Bitmap.createBitmap(dialog.writeLayout1.getWidth(), dialog.writeLayout1.getHeight(), Bitmap.Config.ARGB_8888);
                dialog.writeLayout1.draw(new Canvas(EditorActivity.capturedBitmap));
            } catch (Error | Exception ex) {
                ex.printStackTrace();
            }
        }
        // The dialog is dismissed whether or not a capture succeeded.
        progressDialog.dismiss();
    }

    public ScreenshotTask(AddTextActivity owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }
}
