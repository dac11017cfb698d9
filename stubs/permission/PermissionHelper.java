// Stands in for AndroidX's ActivityCompat.requestPermissions.
package permission;

import android.app.Activity;

public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
