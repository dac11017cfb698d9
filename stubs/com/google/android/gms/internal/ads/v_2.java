// Stands in for Universal Image Loader's cache.memory.impl.FuzzyKeyMemoryCache (real UIL 1.9.5 class).
package com.google.android.gms.internal.ads;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

public class v_2 extends FuzzyKeyMemoryCache {
    public v_2(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
