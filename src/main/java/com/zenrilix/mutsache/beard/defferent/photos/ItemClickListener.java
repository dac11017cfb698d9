/*
 * Click handler for items in the PhotoGridActivity adapter. If the network check passes, it
 * requests a counted interstitial with an ItemAdCallback that holds the clicked view. Otherwise it
 * shows a short connection-error toast.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.view.View;
import android.widget.Toast;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;

import app.ads.InterstitialAdManager;

public final class ItemClickListener implements View.OnClickListener {
    public final PhotoGridActivity.CategoryAdapter adapter;

    public ItemClickListener(PhotoGridActivity.CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The adapter's activity itself is passed as the context here, not its application
        // context.
        if (PhotoEditorApplication.isNetworkAvailable(this.adapter.activity)) {
            // The clicked view is passed along so the callback can read its tag once the ad
            // closes.
            InterstitialAdManager.showInterstitialCounted(this.adapter.activity, new ItemAdCallback(this, v));
        } else {
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
