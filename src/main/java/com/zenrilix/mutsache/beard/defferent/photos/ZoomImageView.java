/*
 * Keeps one Matrix as the image matrix. fitCenter rebuilds it whenever the drawable or the view
 * size changes and records its scale as fitScale, the scale gesture multiplies it around the focus
 * point, and single-finger moves translate it. getScale reads only the X scale, which matches the
 * Y scale because every scale applied here is uniform.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows its image fit-centred; pinch zooms around the fingers and, once zoomed in, one finger pans.
 * Each new image starts fit-centred again.
 */
public class ZoomImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Scale of the fitted image: the floor for pinching out and the baseline for the zoomed test.
     * It stays 1 until a fit has run.
     */
    private float fitScale = 1f;
    /**
     * Position of the tracked pointer at the previous event; each pan step is measured from it.
     */
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type the view draws through setImageMatrix instead of its own
        // fitting.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Never smaller than the fitted image.
                float factor = Math.max(detector.getScaleFactor(), fitScale / getScale());
                // Scaling about the focus point keeps the spot between the fingers still. For
                // example, at fitScale 0.5 and scale 0.6, a factor of 0.5 is raised to 0.5/0.6,
                // which lands exactly on 0.5.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refitting here resets zoom and pan for every new image, including one the loader sets
        // later.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old matrix was built for the old bounds, so a resize refits and drops any zoom.
        fitCenter();
    }

    private void fitCenter() {
        Drawable drawable = getDrawable();
        // matrix is still null while ImageView's constructor sets an image.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // The next setImageDrawable or onSizeChanged tries the fit again.
            return;
        }
        // A 2000x1000 image in a 1000x1000 view gets scale 0.5 and is shifted down by 250 to
        // centre it.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fitScale = getScale();
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when the pan is decided.
        scaleDetector.onTouchEvent(event);
        // The 1% margin keeps float rounding just above fitScale from counting as zoomed.
        boolean zoomed = getScale() > fitScale * 1.01f;
        // A pinch, or a drag while zoomed, is this view's; otherwise the pager may take the swipe.
        getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        int last = event.getPointerCount() - 1;
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // On ACTION_POINTER_UP the lifting pointer is still in the event. If it holds the last
            // index, the one below is tracked instead; with two fingers and index 1 lifting, last
            // becomes 0.
            last = event.getActionIndex() == last ? last - 1 : last;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && zoomed && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX(last) - lastX, event.getY(last) - lastY);
            setImageMatrix(matrix);
        }
        // Updated on every event, so the first move measures from the touch-down point and
        // switching fingers causes no jump.
        lastX = event.getX(last);
        lastY = event.getY(last);
        return true;
    }
}
