package com.zenrilix.mutsache.beard.defferent.photos;

import listener.ImageLoadingListenerAdapter;

import android.widget.ProgressBar;

public final class ProgressStartListener extends ImageLoadingListenerAdapter {
    public final ProgressBar progressBar;

    public ProgressStartListener(ProgressBar pBar) {
        this.progressBar = pBar;
    }

    @Override // a3.c_2
    public final void onLoadingStarted() {
        ProgressBar progressBar = this.progressBar;
        progressBar.setProgress(0);
        progressBar.setVisibility(0);
    }

    @Override // a3.c_2
    public final void onLoadingFailed() {
        this.progressBar.setVisibility(8);
    }

    @Override // a3.c_2
    public final void onLoadingComplete() {
        this.progressBar.setVisibility(8);
    }
}
