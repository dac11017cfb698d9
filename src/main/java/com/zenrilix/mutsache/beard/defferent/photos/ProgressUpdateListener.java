/*
 * Turns byte-count progress callbacks into a percentage on a ProgressBar.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.widget.ProgressBar;

import progress.ProgressListener;

public final class ProgressUpdateListener implements ProgressListener {
    public final ProgressBar progressBar;

    public ProgressUpdateListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // progress.ProgressListener
    public final void onProgress(int current, int total) {
        // Float math avoids integer truncation. For example, 3 of 8 gives 37.5, which rounds to
        // 38. A total of 0 yields 0 when current is 0, and Integer.MAX_VALUE otherwise.
        int progress = Math.round((current * 100.0f) / total);
        this.progressBar.setProgress(progress);
    }
}
