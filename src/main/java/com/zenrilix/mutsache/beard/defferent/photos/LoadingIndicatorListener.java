/*
 * Shows the progress bar when an image starts loading and hides it when loading ends, whether it
 * succeeded or failed.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import listener.ImageLoadingListenerAdapter;

import android.view.View;
import android.widget.ProgressBar;

public final class LoadingIndicatorListener extends ImageLoadingListenerAdapter {
    private final ProgressBar progressBar;

    public LoadingIndicatorListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted() {
        // Resetting to 0 clears the value left by an earlier load before the bar becomes visible
        // again.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete() {
        progressBar.setVisibility(View.GONE);
    }
}
