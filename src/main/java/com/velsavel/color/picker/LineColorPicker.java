/*
 * Draws colors as equal-width vertical bands across the view's width. selectedColor and
 * selectedPosition move together: setSelectedColor finds the first band with that colour, or -1
 * while still keeping the colour, and setSelectedColorPosition takes the index directly. Only a
 * finger lift selects a band and notifies the listener; the setters never notify.
 */
package com.velsavel.color.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.color.ColorChangeListener;

/**
 * A line of equal colour bands. A tap selects the band under the finger and reports its colour;
 * the selected band is drawn with a frame.
 */
public class LineColorPicker extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] colors = new int[0];
    public int selectedPosition = -1;
    public int selectedColor = Color.WHITE;
    public ColorChangeListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Matches the kept colour against the new palette, so the frame moves to the matching band
        // or disappears.
        setSelectedColor(selectedColor);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        selectedPosition = -1;
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                selectedPosition = i;
                break;
            }
        }
        invalidate();
    }

    public void setSelectedColorPosition(int position) {
        selectedPosition = position;
        // position must index colors, or this throws.
        selectedColor = colors[position];
        invalidate();
    }

    public int getColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (colors.length == 0) {
            return;
        }
        float band = (float) getWidth() / colors.length;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * band, 0, (i + 1) * band, getHeight(), paint);
        }
        if (selectedPosition >= 0) {
            // The frame is a sixth of the band width, inset by half the stroke so it stays inside
            // its band.
            float stroke = band / 6;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.GRAY);
            canvas.drawRect(selectedPosition * band + stroke / 2, stroke / 2, (selectedPosition + 1) * band - stroke / 2, getHeight() - stroke / 2, paint);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0 || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 260, 26 colours, lift at x 135 gives 135 * 26 / 260 = 13.5, truncated
            // to band 13. The clamp keeps lifts at or past either edge on the first or last band.
            int position = (int) (event.getX() * colors.length / getWidth());
            setSelectedColorPosition(Math.max(0, Math.min(position, colors.length - 1)));
            if (listener != null) {
                listener.onColorChanged(selectedColor);
            }
        }
        // Returning true keeps the gesture on this view until ACTION_UP arrives.
        return true;
    }
}
