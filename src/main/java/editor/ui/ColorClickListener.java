/*
 * Click handler bound to one swatch row. It moves the adapter's selection to that row and
 * refreshes the previous row and the new row, so the check mark moves.
 */
package editor.ui;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        ColorAdapter adapter = this.adapter;
        int previous = adapter.selectedPosition;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(adapter.selectedPosition = position);
    }

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
