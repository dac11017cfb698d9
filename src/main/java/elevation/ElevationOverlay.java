/*
 * Reads the elevation overlay settings from the context's theme once, at construction: the enable
 * flag falls back to false and the three colors fall back to 0 when an attribute is unset, and the
 * display density is stored beside them.
 */
package elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
    public static final int ELEVATION_SHIFT;
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    static {
        // Math.round(5.1) is 5, fixed when the class loads.
        ELEVATION_SHIFT = (int) Math.round(5.1000000000000005d);
    }

    public ElevationOverlay(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
