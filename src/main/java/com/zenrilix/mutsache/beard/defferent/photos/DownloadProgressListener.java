/*
 * Turns the image loader's byte-count progress callbacks into a percentage on the given progress
 * bar.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.widget.ProgressBar;

import progress.ProgressListener;

public final class DownloadProgressListener implements ProgressListener {
    private final ProgressBar progressBar;

    public DownloadProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgress(int current, int total) {
        // Multiplying by 100.0f first keeps the division in float; for example 3 of 8 gives 37.5,
        // which rounds to 38.
        int progress = Math.round(100.0f * current / total);
        progressBar.setProgress(progress);
    }
}
