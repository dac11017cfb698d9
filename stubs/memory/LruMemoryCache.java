// Stands in for Universal Image Loader's cache.memory.impl.LruMemoryCache (real UIL 1.9.5 class).
package memory;

public class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache {
    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
