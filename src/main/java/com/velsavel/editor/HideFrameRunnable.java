/*
 * Runs 200 ms after SaveFromMenuListener starts the drawer's slide-out: it hides the drawer frame
 * and shows the unlock button again.
 */
package com.velsavel.editor;

import android.view.View;

public final class HideFrameRunnable implements Runnable {
    public final SaveFromMenuListener owner;

    @Override
    public final void run() {
        SaveFromMenuListener menu = owner;
        menu.editor.drawerLayout.setVisibility(View.GONE);
        menu.editor.unlockButton.setVisibility(View.VISIBLE);
    }

    public HideFrameRunnable(SaveFromMenuListener menu) {
        owner = menu;
    }
}
