package com.zenrilix.mutsache.beard.defferent.photos;

import a3.c_2;

import android.widget.ProgressBar;

public final class ProgressStartListener extends c_2 {
    public final ProgressBar progressBar;

    public ProgressStartListener(ProgressBar pBar) {
        this.progressBar = pBar;
    }

    @Override // a3.c_2
    public final void l() {
        ProgressBar progressBar = this.progressBar;
        progressBar.setProgress(0);
        progressBar.setVisibility(0);
    }

    @Override // a3.c_2
    public final void k() {
        this.progressBar.setVisibility(8);
    }

    @Override // a3.c_2
    public final void i() {
        this.progressBar.setVisibility(8);
    }
}
