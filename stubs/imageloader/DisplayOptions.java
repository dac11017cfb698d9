// Stands in for Universal Image Loader's core.DisplayImageOptions (and its Builder); builds the real UIL 1.9.5 options.
package imageloader;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class DisplayOptions {
    public final DisplayImageOptions options;

    public DisplayOptions(Builder b) {
        DisplayImageOptions.Builder o = new DisplayImageOptions.Builder()
                .showImageOnLoading(b.imageResOnLoading)
                .showImageForEmptyUri(b.imageResForEmptyUri)
                .showImageOnFail(b.imageResOnFail)
                .cacheInMemory(b.cacheInMemory)
                .cacheOnDisk(b.cacheOnDisk)
                .considerExifParams(b.considerExifParams)
                .decodingOptions(b.decodingOptions);
        // null leaves UIL's default.
        if (b.scaleType != null) {
            o.imageScaleType(b.scaleType);
        }
        if (b.displayer != null) {
            o.displayer(b.displayer);
        }
        options = o.build();
    }

    /**
     * Plain fields and no build(); UIL's Builder uses chained setters and build(), and options not
     * listed here keep UIL's defaults.
     */
    public static class Builder {
        public int imageResOnLoading;
        public int imageResForEmptyUri;
        public int imageResOnFail;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public ImageScaleType scaleType;
        public boolean considerExifParams;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public BitmapDisplayer displayer;
    }
}
