package com.zenrilix.mutsache.beard.defferent.photos;

import android.view.View;
import android.widget.Toast;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.Pcpe_Class_G;

import app.ads.InterstitialAdManager;

public final class ItemClickListener implements View.OnClickListener {
    public final Pcpe_Class_BB.CategoryAdapter adapter;

    public ItemClickListener(Pcpe_Class_BB.CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (Pcpe_Class_G.isNetworkAvailable(this.adapter.activity)) {
            InterstitialAdManager.showInterstitialCounted(this.adapter.activity, new ItemAdCallback(this, v));
        } else {
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
        }
    }
}
