/*
 * Scrolls a ListView by itself while a touch is held near its top or bottom edge. onTouch turns
 * each move into per-axis velocities with computeScrollDelta and, when canScroll finds room in
 * that direction, starts ScrollRunnable. That runnable reposts itself every animation frame and
 * scrolls the list by an amount weighted by ScrollState's ramp curve. Lifting or cancelling the
 * touch calls updateScroll, which records a stop time so the ramp winds down and the runnable ends
 * itself. The flags isScrolling, needsAnimationStart and needsCancelEvent are shared by the touch
 * path and the runnable, and subclasses must be ListAutoScroller because canScroll and run cast to
 * it.
 */
package app.ui.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import viewhelper.ViewAnimatorHandle;
import viewhelper.ViewHelper;

public abstract class AutoScroller implements View.OnTouchListener {
    public static final int tapTimeout;
    public ScrollRunnable pendingScroll;
    public boolean delayStarted;
    public boolean needsAnimationStart;
    public boolean needsCancelEvent;
    public boolean isScrolling;
    /**
     * Starts false, so onTouch ignores every event until a caller sets it.
     */
    public boolean isEnabled;
    public final ScrollState scrollState = new ScrollState();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] edgeRatio = new float[]{0.0f, 0.0f};
    public final float[] maxEdgeValue = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] rampUpSpeed = new float[]{0.0f, 0.0f};
    public final float[] minSpeed = new float[]{0.0f, 0.0f};
    public final float[] maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final View target;
    /**
     * Selects the rule in computeEdgeValue: 0 and 1 react inside the edge band, 1 also keeps full
     * strength past the view's edge while scrolling, 2 reacts only outside the view.
     */
    public int edgeType;
    public int delayMs;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    public AutoScroller(View view) {
        target = view;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.density;
        float[] fArr = maxSpeed;
        // Speeds are kept per millisecond as round(density × 1575) / 1000, so density 2 gives 3150
        // / 1000 = 3.15 on both axes.
        int i = (int) ((f * 1575.0f) + 0.5f);
        fArr[0] = i / 1000.0f;
        fArr[1] = i / 1000.0f;
        float[] fArr2 = minSpeed;
        // Same rounding for the floor: density 2 gives 630 / 1000 = 0.63.
        int i2 = (int) ((f * 315.0f) + 0.5f);
        fArr2[0] = i2 / 1000.0f;
        fArr2[1] = i2 / 1000.0f;
        edgeType = 1;
        maxEdgeValue[0] = Float.MAX_VALUE;
        maxEdgeValue[1] = Float.MAX_VALUE;
        // The edge band is 20% of the view's size on each axis, and rampUpSpeed scales the speed
        // by the target's size.
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        rampUpSpeed[0] = 0.001f;
        rampUpSpeed[1] = 0.001f;
        delayMs = tapTimeout;
        scrollState.rampUpTime = 500;
        scrollState.rampDownTime = 500;
    }

    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    /**
     * Maps a distance f from one edge to a strength between 0 and 1 within a band of size f2, e.g.
     * band 200 and distance 50 give 1 − 50/200 = 0.75; a zero band always gives 0.
     */
    public final float computeEdgeValue(float f, float f2) {
        if (f2 != 0.0f) {
            int i = edgeType;
            if (i == 0 || i == 1) {
                if (f < f2) {
                    if (f >= 0.0f) {
                        return 1.0f - (f / f2);
                    }
                    if (isScrolling && edgeType == 1) {
                        return 1.0f;
                    }
                }
            } else if (i == 2 && f < 0.0f) {
                // Outside the view the strength grows with distance, e.g. f = −50 and band 100
                // give 0.5.
                return f / (-f2);
            }
        }
        return 0.0f;
    }

    /**
     * Example for a 1000 px high view and list at y = 50: band 200, top strength 0.75, bottom 0,
     * difference −0.75, squared by the interpolator to −0.5625; ramp 0.001 × 1000 = 1 gives
     * 0.5625, raised to the density-2 floor 0.63, so the result is −0.63.
     */
    public final float computeScrollDelta(float f, float f2, float f3, int i) {
        float computeEdgeValue;
        float f5;
        float f8 = edgeRatio[i];
        float f9 = maxEdgeValue[i];
        float f10 = f8 * f2;
        float clamp = clamp(f10, 0.0f, f9);
        float computeEdgeValue2 = computeEdgeValue(f, clamp);
        float f11 = f2 - f;
        // Positive near the far (right or bottom) edge, negative near the near edge, zero when the
        // two cancel or neither applies.
        float computeEdgeValue3 = computeEdgeValue(f11, clamp) - computeEdgeValue2;
        if (computeEdgeValue3 < 0.0f) {
            // The default AccelerateInterpolator squares its input, so the sign is split off and
            // restored around it.
            computeEdgeValue = -interpolator.getInterpolation(-computeEdgeValue3);
        } else {
            if (!(computeEdgeValue3 > 0.0f)) {
                return 0.0f;
            }
            computeEdgeValue = interpolator.getInterpolation(computeEdgeValue3);
        }
        f5 = clamp(computeEdgeValue, -1.0f, 1.0f);
        if (f5 == 0.0f) {
            return 0.0f;
        }
        float f12 = rampUpSpeed[i];
        float f13 = minSpeed[i];
        float f14 = maxSpeed[i];
        float f15 = f12 * f3;
        if (f5 > 0.0f) {
            return clamp(f5 * f15, f13, f14);
        }
        return -clamp((-f5) * f15, f13, f14);
    }

    /**
     * If the runnable has not yet taken its first frame, scrolling is simply dropped; otherwise a
     * stop is recorded so the ramp winds down.
     */
    public final void updateScroll() {
        if (needsAnimationStart) {
            isScrolling = false;
            return;
        }
        ScrollState scrollState = this.scrollState;
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // time since the scroll started, limited to the ramp-down time
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        if (i > scrollState.rampDownTime) {
            i = scrollState.rampDownTime;
        } else if (i < 0) {
            i = 0;
        }
        scrollState.elapsed = i;
        // Called before stopTime is overwritten, so the captured factor reflects the curve as it
        // stood up to now.
        scrollState.rampDownFactor = scrollState.interpolate(currentAnimationTimeMillis);
        scrollState.stopTime = currentAnimationTimeMillis;
    }

    public final boolean canScroll() {
        ScrollState scrollState = this.scrollState;
        // A value divided by its own magnitude gives ±1; zero gives NaN, which casts to 0, so no
        // direction.
        int signum = (int) (scrollState.velocityX / Math.abs(scrollState.velocityX));
        int signum2 = (int) (scrollState.velocityY / Math.abs(scrollState.velocityY));
        boolean z = false;
        if (signum2 != 0) {
            ListView listView = ((ListAutoScroller) this).listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (signum2 > 0) {
                    // Scrolling down is possible when items lie past the last visible one or the
                    // last child extends below the list.
                    z = firstVisiblePosition + childCount < count
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else {
                    z = firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!isEnabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel; a down resets the gesture flags and then
        // falls through to the move handling.
        if (actionMasked == 0) {
            needsCancelEvent = true;
            delayStarted = false;
        } else if (actionMasked != 2) {
            if (actionMasked != 1 && actionMasked != 3) {
                return false;
            }
            updateScroll();
            return false;
        }
        float computeScrollDelta = computeScrollDelta(motionEvent.getX(), view.getWidth(), target.getWidth(), 0);
        float computeScrollDelta2 = computeScrollDelta(motionEvent.getY(), view.getHeight(), target.getHeight(), 1);
        ScrollState scrollState = this.scrollState;
        scrollState.velocityX = computeScrollDelta;
        scrollState.velocityY = computeScrollDelta2;
        if (!isScrolling && canScroll()) {
            if (pendingScroll == null) {
                pendingScroll = new ScrollRunnable();
            }
            isScrolling = true;
            needsAnimationStart = true;
            // The first start in a gesture waits delayMs (the tap timeout by default), so a quick
            // tap near an edge does not scroll; later starts in the same gesture run at once.
            if (delayStarted || delayMs <= 0) {
                pendingScroll.run();
            } else {
                ScrollRunnable scrollRunnable = pendingScroll;
                WeakHashMap<View, ViewAnimatorHandle> weakHashMap = ViewHelper.animators;
                ViewHelper.Poster.postOnAnimationDelayed(target, scrollRunnable, delayMs);
            }
            delayStarted = true;
        }
        return false;
    }

    /**
     * Holds the ramp timing shared by onTouch, updateScroll and ScrollRunnable.
     */
    public static final class ScrollState {
        public float velocityX;
        public float velocityY;
        public int rampUpTime;
        public int rampDownTime;
        public int elapsed;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastTime = 0;
        public float rampDownFactor;

        /**
         * Ramp-up rises linearly to 0.5, e.g. 250 ms into a 500 ms ramp gives 0.25; after a stop
         * it moves from 1 − rampDownFactor toward 1 over elapsed ms.
         */
        public final float interpolate(long j) {
            float clamp;
            long j2 = this.startTime;
            if (j < j2) {
                return 0.0f;
            }
            if (this.stopTime >= 0 && j >= this.stopTime) {
                float f = this.rampDownFactor;
                clamp = (AutoScroller.clamp((float) (j - this.stopTime) / elapsed, 0.0f, 1.0f) * f) + (1.0f - f);
            } else {
                clamp = AutoScroller.clamp((float) (j - j2) / this.rampUpTime, 0.0f, 1.0f) * 0.5f;
            }
            return clamp;
        }
    }

    /**
     * Runs once per animation frame while isScrolling holds, scrolling the list and reposting
     * itself.
     */
    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            int i;
            if (!isScrolling) {
                return;
            }
            ScrollState scrollState = AutoScroller.this.scrollState;
            if (needsAnimationStart) {
                needsAnimationStart = false;
                long startTime = AnimationUtils.currentAnimationTimeMillis();
                scrollState.startTime = startTime;
                scrollState.stopTime = -1;
                scrollState.lastTime = startTime;
                scrollState.rampDownFactor = 0.5f;
            }
            // The run ends once the stop time plus the ramp-down length has passed.
            if (scrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + ((long) scrollState.elapsed)) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0 || !canScroll()) {
                isScrolling = false;
                return;
            }
            // Once per gesture a cancel event goes to the target, so its own touch handling ends
            // before the list moves.
            if (needsCancelEvent) {
                needsCancelEvent = false;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                target.onTouchEvent(obtain);
                obtain.recycle();
            }
            ScrollState scrollState2 = scrollState;
            if (scrollState2.lastTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float interpolate = scrollState2.interpolate(currentAnimationTimeMillis);
            // elapsed time weighted by the derivative of the ramp curve
            int i2 = (int) (((currentAnimationTimeMillis - scrollState2.lastTime) * (((-4.0f) * interpolate * interpolate) + (4.0f * interpolate))) * scrollState2.velocityY);
            scrollState2.lastTime = currentAnimationTimeMillis;
            ListAutoScroller listAutoScroller = (ListAutoScroller) AutoScroller.this;
            ListScrollHelper.scrollListBy(listAutoScroller.listView, i2);
            WeakHashMap<View, ViewAnimatorHandle> weakHashMap = ViewHelper.animators;
            // Reposting on the next animation frame keeps the scroll going until a stop condition
            // above holds.
            ViewHelper.Poster.postOnAnimation(target, this);
        }
    }
}
