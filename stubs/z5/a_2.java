// Stands in for the Material Components RippleDrawableCompat: its shape in the ripple colour while pressed.
package z5;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public final a_3 state;
    public boolean pressed;

    public a_2(a_3 state) {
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

    public static final class a_3 {
        public final c6.f_2 shape;

        public a_3(c6.f_2 shape) {
            this.shape = shape;
        }
    }
}
