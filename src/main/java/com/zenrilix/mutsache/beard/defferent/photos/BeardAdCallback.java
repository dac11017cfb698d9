/*
 * Runs when the interstitial shown for the Beard tile closes. It opens PhotoGridActivity from the
 * owning PhotoCategoriesActivity, passing the Beard catalog JSON address as "URL" and "Beard" as
 * "Title".
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.content.Intent;

import app.ads.InterstitialAdManager;

public final class BeardAdCallback implements InterstitialAdManager.OnInterstitialClosedListener {
    public final BeardClickListener clickListener;

    public BeardAdCallback(BeardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override // app.ads.InterstitialAdManager.OnInterstitialClosedListener
    public final void onAdClosed() {
        // Uses the click listener's activity as the context, so the grid opens on top of the
        // categories screen.
        Intent intent = new Intent(this.clickListener.activity, PhotoGridActivity.class);
        intent.putExtra("URL", "http://content.example/PhotoCollagePhotoEditor/Stylishboy/Beard/Beard.json");
        intent.putExtra("Title", "Beard");
        this.clickListener.activity.startActivity(intent);
    }
}
