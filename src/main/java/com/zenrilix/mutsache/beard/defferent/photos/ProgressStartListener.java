/*
 * Ties one ProgressBar to image-loading events. It resets the bar and shows it when loading
 * starts, then hides it with GONE on either failure or completion.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import listener.ImageLoadingListenerAdapter;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressStartListener extends ImageLoadingListenerAdapter {
    public final ProgressBar progressBar;

    public ProgressStartListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // listener.ImageLoadingListenerAdapter
    public final void onLoadingStarted() {
        // The bar is reset to zero before it is shown, so progress left from an earlier load is
        // not displayed.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override // listener.ImageLoadingListenerAdapter
    public final void onLoadingFailed() {
        // GONE hides the bar and also frees its layout space.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override // listener.ImageLoadingListenerAdapter
    public final void onLoadingComplete() {
        this.progressBar.setVisibility(View.GONE);
    }
}
