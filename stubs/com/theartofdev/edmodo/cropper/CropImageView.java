// Stand-in for the image cropper's com.theartofdev.edmodo.cropper.CropImageView: shows a bitmap fit-centre
// under a crop window that is moved by dragging inside it and resized by dragging its corners,
// held to aspectRatioX:aspectRatioY when the ratio is fixed.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Extends ImageView, where the library's view is a FrameLayout holding an image view and a
 * separate crop overlay.
 */
public class CropImageView extends ImageView {

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minSize;

    private Bitmap bitmap;
    /** The crop window in pixels of the bitmap. */
    private final RectF crop = new RectF();
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int handle;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropWindow();
    }

    /** Sets the ratio the window keeps while fixed. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Leaves fixedAspectRatio as it is; the library's setAspectRatio also turns the fixed
        // ratio on.
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        if (fixedAspectRatio) {
            resetCropWindow();
        }
    }

    public RectF getActualCropRect() {
        return new RectF(crop);
    }

    /** The largest centred window: the whole bitmap, or the largest of the fixed ratio. */
    private void resetCropWindow() {
        if (bitmap == null) {
            crop.setEmpty();
        } else {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (fixedAspectRatio) {
                float ratio = (float) aspectRatioX / aspectRatioY;
                if (w / h > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            float left = (bitmap.getWidth() - w) / 2f;
            float top = (bitmap.getHeight() - h) / 2f;
            crop.set(left, top, left + w, top + h);
        }
        invalidate();
    }

    /** Where the bitmap is drawn: fit-centre inside the padding. */
    private RectF imageBounds() {
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
        float left = getPaddingLeft() + (availW - bitmap.getWidth() * scale) / 2f;
        float top = getPaddingTop() + (availH - bitmap.getHeight() * scale) / 2f;
        return new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF b = imageBounds();
        float s = b.width() / bitmap.getWidth();
        RectF w = new RectF(b.left + crop.left * s, b.top + crop.top * s, b.left + crop.right * s, b.top + crop.bottom * s);
        canvas.drawRect(b.left, b.top, b.right, w.top, shadePaint);
        canvas.drawRect(b.left, w.bottom, b.right, b.bottom, shadePaint);
        canvas.drawRect(b.left, w.top, w.left, w.bottom, shadePaint);
        canvas.drawRect(w.right, w.top, b.right, w.bottom, shadePaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(w, borderPaint);
        borderPaint.setStyle(Paint.Style.FILL);
        float r = touchRadius / 4;
        canvas.drawCircle(w.left, w.top, r, borderPaint);
        canvas.drawCircle(w.right, w.top, r, borderPaint);
        canvas.drawCircle(w.left, w.bottom, r, borderPaint);
        canvas.drawCircle(w.right, w.bottom, r, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        RectF b = imageBounds();
        float s = b.width() / bitmap.getWidth();
        float x = (event.getX() - b.left) / s;
        float y = (event.getY() - b.top) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = pickHandle(x, y, touchRadius / s);
                lastX = x;
                lastY = y;
                if (handle != 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return handle != 0;
            case MotionEvent.ACTION_MOVE:
                if (handle == MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (handle != 0) {
                    dragCorner(x, y, minSize / s);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return handle != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = 0;
                return true;
            default:
                return handle != 0;
        }
    }

    /** A corner within reach of the touch, else MOVE inside the window, else 0. */
    private int pickHandle(float x, float y, float reach) {
        int h = 0;
        if (Math.abs(x - crop.left) <= reach) {
            h |= LEFT;
        } else if (Math.abs(x - crop.right) <= reach) {
            h |= RIGHT;
        }
        if (Math.abs(y - crop.top) <= reach) {
            h |= TOP;
        } else if (Math.abs(y - crop.bottom) <= reach) {
            h |= BOTTOM;
        }
        // Only corners resize; a touch near a single edge falls through to moving, where the
        // library also drags single edges.
        if ((h & (LEFT | RIGHT)) != 0 && (h & (TOP | BOTTOM)) != 0) {
            return h;
        }
        return crop.contains(x, y) ? MOVE : 0;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
        dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
        crop.offset(dx, dy);
    }

    /** Moves the dragged corner while the opposite corner stays put, inside the bitmap. */
    private void dragCorner(float x, float y, float min) {
        boolean left = (handle & LEFT) != 0;
        boolean top = (handle & TOP) != 0;
        float anchorX = left ? crop.right : crop.left;
        float anchorY = top ? crop.bottom : crop.top;
        float maxW = left ? anchorX : bitmap.getWidth() - anchorX;
        float maxH = top ? anchorY : bitmap.getHeight() - anchorY;
        float w = Math.max(min, left ? anchorX - x : x - anchorX);
        float h = Math.max(min, top ? anchorY - y : y - anchorY);
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                h = w / ratio;
            } else {
                w = h * ratio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        } else {
            w = Math.min(w, maxW);
            h = Math.min(h, maxH);
        }
        crop.left = left ? anchorX - w : anchorX;
        crop.right = crop.left + w;
        crop.top = top ? anchorY - h : anchorY;
        crop.bottom = crop.top + h;
    }
}
