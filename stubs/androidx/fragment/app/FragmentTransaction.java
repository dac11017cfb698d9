// Stand-in for AndroidX's androidx.fragment.app.FragmentTransaction: replacements recorded now and
// carried out on the main thread after commit.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(final int containerViewId, final Fragment fragment, String tag) {
        ops.add(new Runnable() {
            public void run() {
                manager.replace(containerViewId, fragment);
            }
        });
        return this;
    }

    /** Runs the recorded steps on the main thread; returns -1 as nothing goes on a back stack. */
    public int commit() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (Runnable op : ops) {
                    op.run();
                }
            }
        });
        return -1;
    }
}
