/*
 * Returns true for every touch, so touches are consumed by the view it is attached to (the sticker
 * control panel and the sticker picker) and stop there.
 */
package com.velsavel.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
