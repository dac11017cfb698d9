package app.sticker;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.velsavel.editor.Pcpe_Class_C;

/**
 * After the photo has loaded: shows it and sizes the canvas to the photo's proportions, as large
 * as fits the screen width and the canvas height. No photo closes the editor.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Pcpe_Class_C activity;

    public DialogDismissListener(Pcpe_Class_C activity) {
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
