/*
 * Click handler for one IntImageAdapter row. It sets the adapter's selection to this row and
 * refreshes both the old row and the new row, so the check mark moves.
 */
package editor.ui;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final IntImageAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        IntImageAdapter adapter = this.adapter;
        int previous = adapter.selectedPosition;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(adapter.selectedPosition = position);
    }

    public SelectionClickListener(IntImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
