/*
 * Runs 200 ms after SaveFromDoneListener starts the drawer's slide-out: it hides the drawer frame
 * and shows the unlock button again.
 */
package com.velsavel.editor;

import android.view.View;

public final class HideFrameDoneRunnable implements Runnable {
    public final SaveFromDoneListener owner;

    @Override
    public final void run() {
        SaveFromDoneListener done = owner;
        done.editor.drawerLayout.setVisibility(View.GONE);
        done.editor.unlockButton.setVisibility(View.VISIBLE);
    }

    public HideFrameDoneRunnable(SaveFromDoneListener done) {
        owner = done;
    }
}
