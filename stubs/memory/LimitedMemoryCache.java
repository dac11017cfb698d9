// Stands in for Universal Image Loader's cache.memory.LimitedMemoryCache, as the UsingFreqLimitedMemoryCache of 2000000 bytes (real UIL 1.9.5 class).
package memory;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;

public class LimitedMemoryCache extends UsingFreqLimitedMemoryCache {
    public LimitedMemoryCache() {
        super(2000000);
    }
}
