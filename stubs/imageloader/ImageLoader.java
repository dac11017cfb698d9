// Stands in for Universal Image Loader's core.ImageLoader; hands each display on to the real UIL 1.9.5 singleton.
package imageloader;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import listener.ImageLoadingListenerAdapter;
import progress.ProgressListener;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    /**
     * Unlike UIL's ImageLoader, whose init sets its configuration and engine, nothing in this stub
     * assigns these two fields.
     */
    public LoaderConfiguration configuration;
    public LoaderEngine engine;

    public static ImageLoader getInstance() {
        return instance;
    }

    public void displayImage(String uri, ImageView view, DisplayOptions opts, ImageLoadingListenerAdapter listener, final ProgressListener progress) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, view, opts.options, listener, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View v, int current, int total) {
                progress.onProgress(current, total);
            }
        });
    }
}
