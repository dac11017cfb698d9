/*
 * Runs when the interstitial shown for the Mustache tile closes. It starts PhotoGridActivity from
 * the categories activity with the mustache catalog JSON address as "URL" and the screen title as
 * "Title".
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.content.Intent;

import app.ads.InterstitialAdManager;

public final class MustacheAdCallback implements InterstitialAdManager.OnInterstitialClosedListener {
    public final MustacheClickListener clickListener;

    public MustacheAdCallback(MustacheClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override // app.ads.InterstitialAdManager.OnInterstitialClosedListener
    public final void onAdClosed() {
        // The grid is launched from the activity held by the click listener that created this
        // callback.
        Intent intent = new Intent(this.clickListener.activity, PhotoGridActivity.class);
        intent.putExtra("URL", "http://content.example/PhotoCollagePhotoEditor/Stylishboy/Mutasche/Mutasche.json");
        intent.putExtra("Title", "Muastche");
        this.clickListener.activity.startActivity(intent);
    }
}
