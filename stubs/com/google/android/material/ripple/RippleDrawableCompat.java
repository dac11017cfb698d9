// Stands in for the Material Components RippleDrawableCompat: its shape in the ripple colour while pressed.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public class RippleDrawableCompat extends Drawable {
    public final RippleDrawableCompatState state;
    public boolean pressed;

    public RippleDrawableCompat(RippleDrawableCompatState state) {
        this.state = state;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.shape.setTintList(tint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Only the pressed state counts here, and enabled is not checked; Material also draws the
        // ripple for focused or hovered states of an enabled view.
        boolean now = false;
        for (int s : stateSet) {
            now |= s == android.R.attr.state_pressed;
        }
        boolean changed = now != pressed;
        pressed = now;
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (pressed) {
            state.shape.setBounds(getBounds());
            state.shape.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        state.shape.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class RippleDrawableCompatState {
        public final MaterialShapeDrawable shape;

        public RippleDrawableCompatState(MaterialShapeDrawable shape) {
            this.shape = shape;
        }
    }
}
