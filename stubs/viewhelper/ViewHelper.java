// Stands in for the AndroidX ViewCompat animation helpers.
package viewhelper;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    /**
     * Nothing here fills it, unlike ViewCompat, where animate caches animators.
     */
    public static final WeakHashMap<View, ViewAnimatorHandle> animators = new WeakHashMap<>();

    public static final class Poster {
        public static void postOnAnimation(View view, Runnable action) {
            view.postOnAnimation(action);
        }

        public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
            view.postOnAnimationDelayed(action, delayMillis);
        }
    }
}
