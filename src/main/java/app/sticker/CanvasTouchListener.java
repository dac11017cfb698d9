package app.sticker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.velsavel.editor.EditorActivity;

/**
 * A touch on the canvas that no sticker took leaves the sticker panels when the finger lifts.
 */
@SuppressLint("ClickableViewAccessibility")
public final class CanvasTouchListener implements View.OnTouchListener {
    public final EditorActivity activity;

    public CanvasTouchListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.hideEditor();
        }
        return true;
    }
}
