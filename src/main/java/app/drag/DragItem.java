package app.drag;

import android.view.View;

/**
 * One row of the layers drawer: a sticker view and its child index in the sticker container.
 */
public final class DragItem {
    public final long id;
    public final View view;

    public DragItem(long id, View view) {
        this.id = id;
        this.view = view;
    }
}
