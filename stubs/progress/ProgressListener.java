// Stands in for Universal Image Loader's core.listener.ImageLoadingProgressListener; imageloader.ImageLoader wraps it for the real UIL 1.9.5.
package progress;

public interface ProgressListener {
    void onProgress(int current, int total);
}
