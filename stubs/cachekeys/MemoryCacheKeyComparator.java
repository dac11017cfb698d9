// Stands in for the comparator of Universal Image Loader's utils.MemoryCacheUtils.createFuzzyKeyComparator() (real UIL 1.9.5).
package cachekeys;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public class MemoryCacheKeyComparator implements Comparator<String> {
    private final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
