package com.zenrilix.mutsache.beard.defferent.photos;

import android.view.View;
import android.widget.Toast;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.Pcpe_Class_G;

import app.ads.InterstitialAdManager;

public final class MustacheClickListener implements View.OnClickListener {
    public final Pcpe_Class_BA activity;

    public MustacheClickListener(Pcpe_Class_BA activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (Pcpe_Class_G.isNetworkAvailable(this.activity.getApplicationContext())) {
            InterstitialAdManager.showInterstitialCounted(this.activity, new MustacheAdCallback(this));
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
        }
    }
}
