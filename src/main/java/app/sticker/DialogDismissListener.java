package app.sticker;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.velsavel.editor.EditorActivity;

/**
 * After the photo has loaded: shows it and sizes the canvas to the photo's proportions, as large
 * as fits the screen width and the canvas height. No photo closes the editor.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EditorActivity activity;

    public DialogDismissListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.bgBitmap == null) {
            activity.finish();
            return;
        }
        activity.mainImage.setImageBitmap(activity.bgBitmap);
        float scale = Math.min(activity.screenWidth / activity.bgBitmap.getWidth(), activity.canvasHeight / activity.bgBitmap.getHeight());
        ViewGroup.LayoutParams params = activity.canvasLayout.getLayoutParams();
        params.width = Math.round(activity.bgBitmap.getWidth() * scale);
        params.height = Math.round(activity.bgBitmap.getHeight() * scale);
        activity.canvasLayout.setLayoutParams(params);
    }
}
