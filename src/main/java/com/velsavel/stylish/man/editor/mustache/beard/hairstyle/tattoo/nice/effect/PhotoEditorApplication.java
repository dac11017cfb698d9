/*
 * Holds app-wide static state and helpers, and on process start sets up StrictMode logging,
 * activity lifecycle callbacks and the shared image loader. onCreate fills a
 * LoaderConfiguration.Builder step by step with thread pool, memory cache, file name generator and
 * display options. It then supplies defaults for the parts still unset (executors, disk cache,
 * downloader, decoder) before building the configuration and installing it into the ImageLoader
 * singleton. The activities read and write static fields such as returnFlag to pass navigation
 * state between screens. isNetworkAvailable and shuffleArray are standalone static helpers.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.LoaderConfiguration;
import imageloader.LoaderEngine;

import java.io.File;
import java.util.Random;

import lifecycle.ActivityLifecycleHandler;

import org.json.JSONArray;
import org.json.JSONException;

public class PhotoEditorApplication extends Application {

    /**
     * Common Constants for application
     */


    public static int pendingCount;
    public static int screenWidth = 1080;
    /**
     * Navigation flag: 1 means the viewer was opened from the creations grid; the viewer's back
     * handler and delete confirmation read it and reset it to 0.
     */
    public static int returnFlag;
    public static final String marketSearchUrl = "market://search?q=pub:Example+Studio";
    public static final String separator = " ";
    public static final String emptyString = "";

    public static final String marketDetailsPrefix = "market://details?id=";
    /**
     * Starts as the bare details prefix with no package id appended.
     */
    public static String marketDetailsUrl = PhotoEditorApplication.marketDetailsPrefix;
    public static boolean animationsEnabled = true;

    // Creates an unused instance when the class is loaded
    static {
        new PhotoEditorApplication();
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        // getActiveNetwork only exists from API 23, so older devices use the NetworkInfo check,
        // which also counts a connection that is still being set up.
        if (Build.VERSION.SDK_INT < 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                result = true;
            }
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // On newer devices only a network the system has validated counts; a null capabilities
            // result gives false.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                result = true;
            }
        }
        return result;
    }

    // FYI: shuffle method.
    public static void shuffleArray(JSONArray ar) throws JSONException {

        Random rnd = new Random();
        // Fisher–Yates shuffle from the end: slot i swaps with a random index in 0..i. For length
        // 3, i=2 picks from 0..2, i=1 from 0..1, and i=0 can only swap with itself. An empty array
        // skips the loop.
        for (int i = ar.length() - 1; i >= 0; i--) {
            int index = rnd.nextInt(i + 1);// Simple swap
            Object temp = ar.get(index);
            ar.put(index, ar.get(i));
            ar.put(i, temp);
        }
    }

    public PhotoEditorApplication() {
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This permissive VM policy is replaced by the detectAll policy set a few lines below.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
        // Thread and VM checks detect every violation type but only log them.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        // The singleton is fetched first so the finished configuration can be installed under its
        // lock at the end.
        ImageLoader imageLoader = ImageLoader.getInstance();
        LoaderConfiguration.Builder config = new LoaderConfiguration.Builder(getApplicationContext());
        // Warns only if an executor was already supplied, because pool size and priority only
        // shape the executors created further down.
        if (config.taskExecutor != null || config.cachedTaskExecutor != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.threadPoolSize = 5;
        if (config.taskExecutor != null || config.cachedTaskExecutor != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // Pool size 5 and priority 4 are used when the FIFO executors are created below.
        config.threadPriority = 4;
        // Because this is true, the memory cache gets wrapped in a fuzzy-key cache near the end.
        config.denyMultipleSizesInMemory = true;
        config.memoryCache = new WeakMemoryCache();
        // Replaces the weak cache just assigned; this 2000000-byte frequency-limited cache is the
        // one kept, so the heap-based fallback below is not taken.
        config.memoryCache = new UsingFreqLimitedMemoryCache(2000000);

        HashCodeFileNameGenerator imageName = new HashCodeFileNameGenerator();
        if (config.diskCache != null) {
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        // The disk cache built below reuses this generator, so it must be set first.
        config.fileNameGenerator = imageName;
        final DisplayOptions.Builder options = new DisplayOptions.Builder();
        options.imageResOnLoading = R.drawable.pcpe_loader_main;
        options.cacheInMemory = true;
        options.cacheOnDisk = true;
        // Display defaults: show the loader drawable while loading, cache in memory and on disk,
        // and scale to the exact target size.
        options.scaleType = ImageScaleType.EXACTLY;
        config.displayOptions = new DisplayOptions(options);
        // Separate pools serve uncached and cached-image tasks; each is built from the pool size
        // and priority above with FIFO order, and an executor that was already present is flagged
        // as custom instead.
        if (config.taskExecutor == null) {
            config.taskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, QueueProcessingType.FIFO);
        } else {
            config.customTaskExecutor = true;
        }

        if (config.cachedTaskExecutor == null) {
            config.cachedTaskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, QueueProcessingType.FIFO);
        } else {
            config.customCachedTaskExecutor = true;
        }

        Context appContext = config.context;
        // Primary disk cache dir prefers external storage; the reserve is a "uil-images" folder in
        // the internal cache dir, falling back to the internal cache dir itself if that folder
        // can't be made.
        if (config.diskCache == null) {
            if (config.fileNameGenerator == null) {
                config.fileNameGenerator = new HashCodeFileNameGenerator();
            }
            FileNameGenerator nameGenerator = config.fileNameGenerator;
            File reserveDir = StorageUtils.getCacheDirectory(appContext, false);
            File imagesDir = new File(reserveDir, "uil-images");
            if (imagesDir.exists() || imagesDir.mkdir()) {
                reserveDir = imagesDir;
            }
            File cacheDir = StorageUtils.getCacheDirectory(appContext, true);
            config.diskCache = new UnlimitedDiskCache(cacheDir, reserveDir, nameGenerator);
        }
        // Heap-based fallback: a 64 MB memory class gives 64 × 1048576 / 8 = 8388608 bytes;
        // large-heap apps use the larger class.
        if (config.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            // an eighth of the available heap, in bytes
            int cacheSize = ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            config.memoryCache = new LruMemoryCache(cacheSize);
        }
        if (config.denyMultipleSizesInMemory) {
            // The fuzzy comparator treats keys for the same image at different sizes as one, so
            // only one size stays in memory.
            config.memoryCache = new FuzzyKeyMemoryCache(config.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (config.downloader == null) {
            config.downloader = new BaseImageDownloader(appContext);
        }

        if (config.decoder == null) {
            // false turns off the decoder's logging.
            config.decoder = new BaseImageDecoder(false);
        }

        if (config.displayOptions == null) {
            DisplayOptions.Builder defaultOptions = new DisplayOptions.Builder();
            config.displayOptions = new DisplayOptions(defaultOptions);
        }

        LoaderConfiguration configuration = new LoaderConfiguration(config);
        // Locking on the singleton lets only the first configuration be installed; a later attempt
        // only logs a warning.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                L.d("Initialize ImageLoader with configuration");
                imageLoader.engine = new LoaderEngine(configuration);
                imageLoader.configuration = configuration;
            } else {
                L.w("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

    }
}
