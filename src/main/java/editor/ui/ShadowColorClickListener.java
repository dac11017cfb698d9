/*
 * Opens a color picker seeded with the current shadow color. A pick clears the shadow preset
 * highlight and passes the color to applyColor with 2; cancelling does nothing.
 */
package editor.ui;

import android.view.View;

import com.velsavel.text.dialog.AddTextActivity;

public final class ShadowColorClickListener implements View.OnClickListener {
    public final AddTextActivity owner;

    @Override
    public void onClick(View view) {
        AddTextActivity dialog;
        new colorpicker.ColorPickerDialog(dialog = this.owner, dialog.shadowColor, new colorpicker.ColorPickerDialog.ColorPickerCallback() {
            @Override
            public final void onColorSelected(int i) {
                ShadowColorClickListener listener = ShadowColorClickListener.this;
                // The highlight is cleared before the color is applied, since a picked color need
                // not match any preset.
                listener.owner.shadowColorAdapter.selectColor("-1");
                listener.owner.applyColor(i, 2);
            }

            @Override
            public final void onCancel() {}
        }).dialog.show();
    }

    public ShadowColorClickListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
