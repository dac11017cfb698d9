// Stands in for the AndroidX ListViewAutoScrollHelper.
package app.ui.autoscroll;

import android.widget.ListView;

public final class ListAutoScroller extends AutoScroller {
    public final ListView listView;

    public ListAutoScroller(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
