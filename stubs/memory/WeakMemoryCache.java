// Stands in for Universal Image Loader's cache.memory.impl.WeakMemoryCache (real UIL 1.9.5 class).
package memory;

public class WeakMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache {
}
