package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.sticker2.MeshTouchHandler;

/**
 * Drags its view with one finger. The finger's offset from the down point is taken in the view's
 * own frame and mapped through its matrix, so a rotated, scaled or zoomed view follows the finger.
 */
@SuppressLint("ClickableViewAccessibility")
public final class MoveTouchListener implements View.OnTouchListener {
    public final View target;
    public TouchMoveListener listener;
    public float downX;
    public float downY;

    public interface TouchMoveListener {
        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }

    public interface TouchCallback extends MeshTouchHandler.Callback {
    }

    public MoveTouchListener(View target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (listener != null) {
                    listener.onTouchDown(target);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float[] delta = {event.getX() - downX, event.getY() - downY};
                target.getMatrix().mapVectors(delta);
                target.setX(target.getX() + delta[0]);
                target.setY(target.getY() + delta[1]);
                if (listener != null) {
                    listener.onTouchMove(target);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(target);
                }
                break;
        }
        return true;
    }
}
