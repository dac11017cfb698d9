// Stands in for Universal Image Loader's cache.disc.impl.UnlimitedDiskCache (real UIL 1.9.5 class).
package disk;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

import naming.HashCodeImageNameGenerator;

public class FileDiskCache extends UnlimitedDiskCache {
    public FileDiskCache(File cacheDir, File reserveCacheDir, HashCodeImageNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
