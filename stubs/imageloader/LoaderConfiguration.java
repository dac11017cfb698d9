// Stands in for Universal Image Loader's core.ImageLoaderConfiguration (and its Builder); builds the real UIL 1.9.5 configuration.
package imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.concurrent.Executor;

public class LoaderConfiguration {
    public final ImageLoaderConfiguration configuration;

    public LoaderConfiguration(Builder b) {
        // Only the executors, caches, downloader, decoder and default display options reach UIL;
        // threadPoolSize, threadPriority, denyMultipleSizesInMemory and fileNameGenerator are
        // ignored here, unlike UIL's own configuration, which applies them.
        configuration = new ImageLoaderConfiguration.Builder(b.context)
                .taskExecutor(b.taskExecutor)
                .taskExecutorForCachedImages(b.cachedTaskExecutor)
                .memoryCache(b.memoryCache)
                .diskCache(b.diskCache)
                .imageDownloader(b.downloader)
                .imageDecoder(b.decoder)
                .defaultDisplayImageOptions(b.displayOptions.options)
                .build();
    }

    public static class Builder {
        public Context context;
        public Executor taskExecutor;
        public Executor cachedTaskExecutor;
        public boolean customTaskExecutor;
        public boolean customCachedTaskExecutor;
        public int threadPoolSize = 3;
        public int threadPriority = 3;
        public boolean denyMultipleSizesInMemory;
        public MemoryCache memoryCache;
        public DiskCache diskCache;
        public FileNameGenerator fileNameGenerator;
        public com.nostra13.universalimageloader.core.download.ImageDownloader downloader;
        public com.nostra13.universalimageloader.core.decode.ImageDecoder decoder;
        public DisplayOptions displayOptions;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
