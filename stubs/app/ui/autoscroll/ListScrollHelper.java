// Stands in for the AndroidX ListViewCompat.
package app.ui.autoscroll;

import android.widget.ListView;

public final class ListScrollHelper {
    public static void scrollListBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
