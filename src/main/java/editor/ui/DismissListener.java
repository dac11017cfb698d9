/*
 * When the text dialog is dismissed, returns its settings to the caller if a captured bitmap
 * exists; otherwise it shows a toast asking for text. The result bundle carries position, text,
 * font, colors, alphas, shadow, background and gravity under fixed keys, and the activity then
 * finishes with RESULT_OK.
 */
package editor.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.velsavel.editor.EditorActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.text.dialog.AddTextActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final AddTextActivity owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // ScreenshotTask fills this static field; null here means no capture is available.
        Bitmap captured = EditorActivity.capturedBitmap;
        AddTextActivity dialog = this.owner;
        if (captured != null) {
            Intent intent = new Intent();
            // Existing extras are reused, so keys already in the bundle stay unless they are
            // overwritten below.
            if (dialog.extras == null) {
                dialog.extras = new Bundle();
            }
            // Trimming happens first and newlines then become spaces, so "Hi\nthere " is stored as
            // "Hi there".
            dialog.text = dialog.editText.getText().toString().trim().replace("\n", " ");
            dialog.extras.putFloat("X", dialog.posX);
            dialog.extras.putFloat("Y", dialog.posY);
            dialog.extras.putString("text", dialog.text);
            dialog.extras.putString("fontName", dialog.fontName);
            dialog.extras.putInt("tColor", dialog.textColor);
            dialog.extras.putInt("tAlpha", dialog.textAlpha);
            dialog.extras.putInt("shadowColor", dialog.shadowColor);
            dialog.extras.putInt("shadowProg", dialog.shadowProg);
            dialog.extras.putString("bgDrawable", dialog.bgDrawable);
            dialog.extras.putInt("bgColor", dialog.bgColor);
            dialog.extras.putInt("bgAlpha", dialog.bgAlpha);
            dialog.extras.putString("txtGravity", dialog.gravity);
            intent.putExtras(dialog.extras);
            dialog.setResult(Activity.RESULT_OK, intent);
            dialog.finish();
            return;
        }
        // With no capture the activity stays open.
        Toast.makeText(dialog, dialog.getResources().getString(R.string.enter_some_text), Toast.LENGTH_SHORT).show();
    }

    public DismissListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
