// Stands in for Universal Image Loader's utils.StorageUtils (real UIL 1.9.5).
package storage;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class StorageHelper {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }
}
