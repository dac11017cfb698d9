// Stand-in for Glide (com.bumptech.glide): the process-wide image loader, decoding on its own
// threads into a memory cache of decoded bitmaps. It keeps no disk cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Glide {
    private static Glide glide;
    final Context context;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest request of each view; a decode lands only if it is still its view's latest. */
    final WeakHashMap<View, Object> requests = new WeakHashMap<>();
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    final ExecutorService executor = Executors.newFixedThreadPool(
            Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors())), new ThreadFactory() {
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "glide-source");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context));
    }

    public void clearMemory() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        memoryCache.evictAll();
    }

    /** Nothing is kept on disk, so there is nothing to remove; like Glide it refuses the main thread. */
    public void clearDiskCache() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
    }
}
