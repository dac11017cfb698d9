// Stand-in for AndroidX's androidx.fragment.app.FragmentManager: places fragments in the
// activity's containers, one fragment per container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

public class FragmentManager {
    private final FragmentActivity activity;
    private final HashMap<Integer, Fragment> placed = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Puts fragment in the container in place of the one there: builds its view and adds it. */
    void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        Fragment old = placed.put(containerViewId, fragment);
        if (old != null && old.view != null) {
            container.removeView(old.view);
            old.view = null;
        }
        fragment.activity = activity;
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }
}
