/*
 * Watches touches on a RecyclerView and passes those over a row to a gesture detector. When the
 * detector recognises a single tap, it calls the listener with the row view and its adapter
 * position.
 */
package com.velsavel.text.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a row to its listener without taking the touch, so the row still gets
 * its own click.
 */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report the closing up event of
                // a tap, and that result is what fires the listener.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so scrolling and the row's own handlers keep
        // working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {}
}
