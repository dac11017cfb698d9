// Stand-in for Glide's com.bumptech.glide.RequestBuilder: one load of a file path or of encoded
// bytes into an ImageView, decoded off the main thread, downsampled to the view's size, and set as
// a BitmapDrawable on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestBuilder<T> {
    private final Glide glide;
    private String path;
    private byte[] bytes;
    private boolean skipMemoryCache;
    private boolean fitCenter;

    RequestBuilder(Glide glide) {
        this.glide = glide;
    }

    public RequestBuilder<T> load(String path) {
        this.path = path;
        return this;
    }

    /**
     * Glide keeps only the latest load call; here bytes, once set, win over any path, whether it
     * was set before or after.
     */
    public RequestBuilder<T> load(byte[] bytes) {
        this.bytes = bytes;
        return this;
    }

    /** Nothing is cached on disk here, whatever the strategy. */
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<T> skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /** Images are never faded in here, so there is nothing to turn off. */
    public RequestBuilder<T> dontAnimate() {
        return this;
    }

    public RequestBuilder<T> fitCenter() {
        fitCenter = true;
        return this;
    }

    /**
     * Glide requires the main thread here and applies the view's scale type when no transform is
     * set; this stub does neither.
     */
    public void into(final ImageView view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // A view not yet laid out gets the screen size here, where Glide waits for layout to learn
        // the real size.
        final int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        final int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        final String key = path == null ? null : path + "@" + width + "x" + height + (fitCenter ? "f" : "");
        final Object request = new Object();
        glide.requests.put(view, request);
        Bitmap cached = key == null || skipMemoryCache ? null : glide.memoryCache.get(key);
        if (cached != null) {
            glide.requests.remove(view);
            view.setImageDrawable(new BitmapDrawable(view.getResources(), cached));
            return;
        }
        view.setImageDrawable(null);
        glide.executor.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = decode(width, height);
                glide.mainHandler.post(new Runnable() {
                    public void run() {
                        if (glide.requests.get(view) != request) {
                            return;
                        }
                        glide.requests.remove(view);
                        if (bitmap != null) {
                            if (key != null && !skipMemoryCache) {
                                glide.memoryCache.put(key, bitmap);
                            }
                            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(options);
        if (bitmap != null && fitCenter) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
        }
        return bitmap;
    }

    private Bitmap decode(BitmapFactory.Options options) {
        return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options)
                : BitmapFactory.decodeFile(path, options);
    }
}
