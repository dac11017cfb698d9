/*
 * Turns a press-and-hold into repeated clicks: onClick fires on touch-down, again after
 * initialDelay milliseconds, then every repeatInterval milliseconds until touch-up or cancel
 * removes the pending runnable. onTouch and the runnable share handler and touchedView.
 */
package app.avatar;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class RepeatTouchListener implements View.OnTouchListener {

    public final int initialDelay, repeatInterval;
    public final View.OnClickListener clickListener;
    /**
     * The no-argument Handler binds to the constructing thread's looper, so construct this
     * listener on the UI thread.
     */
    public final Handler handler = new Handler();
    // Re-posts itself and fires a click while the view stays pressed. A view disabled while held
    // gets no touch-up, so the chain ends here and the pressed state is cleared.
    public final Runnable repeatRunnable = new Runnable() {
        @Override public final void run() {
            if (!touchedView.isEnabled()) { touchedView.setPressed(false); return; }
            // Posting before calling onClick lets the click's own running time fall inside the
            // interval instead of adding to it.
            handler.postDelayed(this, repeatInterval);
            clickListener.onClick(touchedView);
        }
    };
    public View touchedView;

    public RepeatTouchListener(int initialDelay, int repeatInterval, View.OnClickListener listener) {
        if (initialDelay < 0 || repeatInterval < 0) throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay; this.repeatInterval = repeatInterval;
        clickListener = listener;
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing first stops a repeated down from running two chains at once.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                touchedView = view;
                view.setPressed(true);

                clickListener.onClick(view);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                touchedView.setPressed(false);
                touchedView = null;

                return true;
    } return false; }



}
