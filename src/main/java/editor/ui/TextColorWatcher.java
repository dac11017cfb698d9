package editor.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velsavel.text.dialog.AddTextActivity;

/**
 * Keeps the text black and shows messageView only while the text is empty.
 */
public final class TextColorWatcher implements TextWatcher {
    public final AddTextActivity owner;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        AddTextActivity dialog = this.owner;
        // -16777216 is 0xFF000000, opaque black, set again on every change.
        dialog.editText.setTextColor(-16777216);
        if (sequence.length() == 0) {
            // VISIBLE (0) while empty, GONE (8) otherwise.
            dialog.messageView.setVisibility(0);
        } else {
            dialog.messageView.setVisibility(8);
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
