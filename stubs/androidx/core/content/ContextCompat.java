// Stands in for AndroidX core's ContextCompat.getColor: a colour resource resolved against the
// context's theme.
package androidx.core.content;

import android.content.Context;
import android.os.Build;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getResources().getColor(id, context.getTheme());
        }
        return context.getResources().getColor(id);
    }
}
