// Stands in for the Material Components RippleUtils.
package z5;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class b_2 {
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
