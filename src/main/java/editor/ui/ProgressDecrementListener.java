/*
 * Click handler that lowers the owner's shadow size bar by 2 per tap; ProgressBar clamps the
 * value, so a bar at 1 ends at 0.
 */
package editor.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.velsavel.text.dialog.AddTextActivity;

public final class ProgressDecrementListener implements View.OnClickListener {
    public final AddTextActivity owner;

    @Override
    public void onClick(View view) {
        ProgressBar seekBar = owner.shadowSizeBar;
        seekBar.setProgress(seekBar.getProgress() - 2);
    }

    public ProgressDecrementListener(AddTextActivity owner) {
        this.owner = owner;
    }
}
