/*
 * Opens a color picker seeded with the owner's current background color and, when a color is
 * picked, switches the text background to that plain color. Cancelling changes nothing.
 */
package editor.ui;

import android.view.View;

import com.velsavel.text.dialog.AddTextActivity;

public final class BackgroundColorClickListener implements View.OnClickListener {
    public final AddTextActivity owner;

    @Override
    public void onClick(View view) {
        AddTextActivity dialog;
        new colorpicker.ColorPickerDialog(dialog = this.owner, dialog.bgColor, new colorpicker.ColorPickerDialog.ColorPickerCallback() {
            @Override
            public final void onColorSelected(int i) {
                BackgroundColorClickListener listener = BackgroundColorClickListener.this;
                int progress = listener.owner.bgSeekBar.getProgress();
                AddTextActivity dialog = listener.owner;
                // A seek bar left at 0 is raised to 100 before the color is applied; any other
                // value is kept.
                if (progress == 0) {
                    dialog.bgSeekBar.setProgress(100);
                }
                // The drawable name is reset and the image bitmap cleared, so only the plain color
                // shows behind the text.
                dialog.bgDrawable = "0";
                dialog.bgColor = i;
                dialog.backgroundImage.setImageBitmap(null);
                dialog.backgroundImage.setBackgroundColor(dialog.bgColor);
                dialog.backgroundImage.setVisibility(View.VISIBLE);
                // Passing "-1" clears the preset check mark when no entry equals that string, so
                // the list shows no preset as chosen.
                dialog.bgColorAdapter.selectColor("-1");
            }

            @Override
            public final void onCancel() {}
        }).dialog.show();
    }

    public BackgroundColorClickListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
