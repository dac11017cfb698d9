/*
 * Runs when the interstitial shown for the Hairstyle tile closes. It starts PhotoGridActivity from
 * the categories activity, putting the hairstyle catalog JSON address under "URL" and "Hairstyle"
 * under "Title".
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.content.Intent;

import app.ads.InterstitialAdManager;

public final class HairstyleAdCallback implements InterstitialAdManager.OnInterstitialClosedListener {
    public final HairstyleClickListener clickListener;

    public HairstyleAdCallback(HairstyleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override // app.ads.InterstitialAdManager.OnInterstitialClosedListener
    public final void onAdClosed() {
        // The activity is read through the click listener that created this callback.
        Intent intent = new Intent(this.clickListener.activity, PhotoGridActivity.class);
        intent.putExtra("URL", "http://content.example/PhotoCollagePhotoEditor/Stylishboy/Hairstyle/hairstyle.json");
        intent.putExtra("Title", "Hairstyle");
        this.clickListener.activity.startActivity(intent);
    }
}
