// Stands in for Universal Image Loader's core.listener.SimpleImageLoadingListener; UIL's callbacks call the no-arg hooks the app overrides.
package listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoadingListenerAdapter extends SimpleImageLoadingListener {
    public void onLoadingStarted() {
    }

    public void onLoadingFailed() {
    }

    public void onLoadingComplete() {
    }

    /**
     * Unlike UIL's empty bodies, these call the no-arg hooks and drop all arguments; cancellation
     * isn't forwarded.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        onLoadingStarted();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadingFailed();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onLoadingComplete();
    }
}
