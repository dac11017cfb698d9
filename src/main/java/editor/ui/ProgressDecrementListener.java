package editor.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.velsavel.text.dialog.Pcpe_Class_CT;

/**
 * Lowers the shadow size bar by 2 per tap; ProgressBar clamps the value to its range.
 */
public final class ProgressDecrementListener implements View.OnClickListener {
    public final Pcpe_Class_CT owner;

    @Override
    public void onClick(View view) {
        ProgressBar seekBar = owner.sb1;
        seekBar.setProgress(seekBar.getProgress() - 2);
    }

    public ProgressDecrementListener(Pcpe_Class_CT owner) {
        this.owner = owner;
    }
}
