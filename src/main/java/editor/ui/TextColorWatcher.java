/*
 * Watches the edit text. On each change it sets the text color to black, shows the message view
 * while the text is empty and hides it otherwise.
 */
package editor.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velsavel.text.dialog.AddTextActivity;

public final class TextColorWatcher implements TextWatcher {
    public final AddTextActivity owner;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        AddTextActivity dialog = this.owner;
        // Opaque black, set again on every change.
        dialog.editText.setTextColor(Color.BLACK);
        // Deleting the last character gives length 0 and shows the message again; typing one
        // character removes it from layout with GONE.
        if (sequence.length() == 0) {
            dialog.messageView.setVisibility(View.VISIBLE);
        } else {
            dialog.messageView.setVisibility(View.GONE);
        }
    }

    public TextColorWatcher(AddTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {}
}
