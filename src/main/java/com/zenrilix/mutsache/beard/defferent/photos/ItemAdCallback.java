/*
 * Runs after the interstitial for a tapped grid item closes. It records which item was tapped in
 * the static AppData.selectedPosition and opens PhotoPagerActivity from the grid adapter's
 * activity.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import data.AppData;

public final class ItemAdCallback implements InterstitialAdManager.OnInterstitialClosedListener {
    public final ItemClickListener listener;
    public final View view;

    public ItemAdCallback(ItemClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * The position is the tag's hashCode; an Integer tag hashes to its own value, so a tag of 5
     * gives position 5, and a null tag would throw.
     */
    @Override // app.ads.InterstitialAdManager.OnInterstitialClosedListener
    public final void onAdClosed() {
        // The clicked view's tag holds its grid position.
        AppData.selectedPosition = this.view.getTag().hashCode();
        AppData.imageUrls.get(AppData.selectedPosition);
        // The intent carries no extras; the selection is left only in AppData.selectedPosition,
        // set above.
        Intent intent = new Intent(this.listener.adapter.activity, PhotoPagerActivity.class);
        this.listener.adapter.activity.startActivity(intent);
    }
}
