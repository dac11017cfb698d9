/*
 * Opens a color picker seeded with the current text color. A pick clears the text preset highlight
 * and passes the color to applyColor with 1; cancelling does nothing.
 */
package editor.ui;

import android.view.View;

import com.velsavel.text.dialog.AddTextActivity;

public final class TextColorClickListener implements View.OnClickListener {
    public final AddTextActivity owner;

    @Override
    public void onClick(View view) {
        AddTextActivity dialog;
        new colorpicker.ColorPickerDialog(dialog = this.owner, dialog.textColor, new colorpicker.ColorPickerDialog.ColorPickerCallback() {
            @Override
            public final void onColorSelected(int i) {
                TextColorClickListener listener = TextColorClickListener.this;
                // The preset list loses its check mark because a picked color need not match any
                // preset.
                listener.owner.textColorAdapter.selectColor("-1");
                listener.owner.applyColor(i, 1);
            }

            @Override
            public final void onCancel() {}
        }).dialog.show();
    }

    public TextColorClickListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
