/*
 * Applies the font picked from the list: it stores the font's asset path, loads that typeface into
 * the edit text and moves the list's selection mark to the chosen row.
 */
package editor.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.velsavel.text.dialog.AddTextActivity;

public final class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final AddTextActivity owner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddTextActivity dialog = owner;
        dialog.fontName = dialog.fontAdapter.fontPaths[position];
        // The text is read before the typeface changes and set back afterwards, so the content is
        // kept and redrawn in the new font.
        Editable text = dialog.editText.getText();
        // fontName must be a valid asset path, or createFromAsset throws.
        dialog.editText.setTypeface(Typeface.createFromAsset(dialog.getAssets(), dialog.fontName));
        dialog.editText.setText(text);
        dialog.editText.invalidate();
        FontListAdapter adapter = dialog.fontAdapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public FontItemClickListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
