/*
 * Click handler for the Beard category. If the network check passes, it asks InterstitialAdManager
 * for a counted interstitial and hands it a BeardAdCallback, which opens the Beard grid on close.
 * Otherwise it only shows a short toast.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.view.View;
import android.widget.Toast;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

import app.ads.InterstitialAdManager;

public final class BeardClickListener implements View.OnClickListener {
    public final PhotoCategoriesActivity activity;

    public BeardClickListener(PhotoCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PhotoEditorApplication.isNetworkAvailable(this.activity.getApplicationContext())) {
            // The callback keeps this listener so it can reach the activity later.
            InterstitialAdManager.showInterstitialCounted(this.activity, new BeardAdCallback(this));
        } else {
            // When offline there is no navigation and no ad request.
            Toast.makeText(this.activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
