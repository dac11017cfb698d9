// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy: which results go to the
// disk cache; this loader keeps none, and NONE is the only choice the code makes.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    NONE
}
