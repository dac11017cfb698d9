/*
 * Keeps pointer-tracking state for a mesh view and converts pointer positions to screen
 * coordinates. Both pointer ids start at -1, meaning none is tracked. mapTouchPoint is static and
 * writes into the caller's PointF.
 */
package app.sticker2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import touch.MoveTouchListener;

public final class MeshTouchHandler {
    public final Callback callback;

    public int activePointer;

    public int secondPointer;

    public final PointF startPoint;

    public final PointF touchPoint;

    public float angle;

    public MeshTouchHandler(MoveTouchListener.TouchCallback callback) {
        this.startPoint = new PointF();
        this.touchPoint = new PointF();
        this.angle = 0.0f;
        this.callback = callback;
        this.activePointer = -1;
        this.secondPointer = -1;
    }

    // Maps a pointer position into screen coordinates, taking the view's rotation into account
    public static void mapTouchPoint(View view, MotionEvent motionEvent, int pointerIndex, PointF result) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        float x = motionEvent.getX(pointerIndex);
        float y = motionEvent.getY(pointerIndex);
        // Rotates the local (x, y) vector about the view's origin by the view's rotation through
        // polar form, then adds the on-screen location; (10, 0) at rotation 90 becomes (0, 10)
        // before the offset.
        double angle = (Math.atan2(y, x));
        double angleD = Math.toDegrees(angle);
        double rotation = (double) view.getRotation();
        angleD += rotation;
        double length = PointF.length(x, y);
        double cos = Math.cos(Math.toRadians(angleD));
        double sx = length * cos;
        double sin = Math.sin(Math.toRadians(angleD));
        double sy = length * sin;

        float mappedX = (float) sx + (float) location[0];
        float mappedY = (float) sy + (float) location[1];

        result.set(mappedX, mappedY);
    }

    public interface Callback {
    }
}
