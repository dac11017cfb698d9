// Stands in for Universal Image Loader's core.download.BaseImageDownloader (real UIL 1.9.5 class).
package download;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ImageDownloader extends BaseImageDownloader {
    public ImageDownloader(Context context) {
        super(context);
    }
}
