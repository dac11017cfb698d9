// Stands in for the Material Components MaterialShapeDrawable: a tinted rectangle with a stroke.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public MaterialShapeDrawableState g = new MaterialShapeDrawableState();
    public ShapeAppearanceModel shape;
    public float elevation;
    public ColorStateList tint;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel shape) {
        this.shape = shape;
    }

    /** Elevation overlays are not drawn here. */
    public void initializeElevationOverlay(Context context) {
    }

    public void setElevation(float elevation) {
        // Only stored; Material also uses elevation for shadows.
        this.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shape = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || (g.d != null && g.d.isStateful());
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Always redraws and reports a change; Material returns true only when a fill or stroke
        // colour for the new state, or the tint filter, changed.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Ignores the shape model's corners, which Material draws.
        RectF bounds = new RectF(getBounds());
        if (tint != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            canvas.drawRect(bounds, paint);
        }
        if (g.k > 0 && g.d != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(g.k);
            paint.setColor(g.d.getColorForState(getState(), g.d.getDefaultColor()));
            bounds.inset(g.k / 2, g.k / 2);
            canvas.drawRect(bounds, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable state g, under the code's field names: stroke colour d and stroke width k. */
    public static final class MaterialShapeDrawableState {
        public ColorStateList d;
        public float k;
    }
}
