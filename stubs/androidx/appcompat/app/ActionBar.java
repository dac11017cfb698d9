// Stand-in for AppCompat's androidx.appcompat.app.ActionBar: wraps the window's own action bar,
// which a theme without a title bar does not have.
package androidx.appcompat.app;

import android.app.Activity;

public class ActionBar {
    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        android.app.ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
