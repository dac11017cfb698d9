// Stands in for the Tink HmacParameters.Variant.
package com.google.android.gms.internal.ads;

/**
 * Lacks Tink's CRUNCHY and LEGACY variants.
 */
public final class e12 {
    public static final e12 TINK = new e12("TINK");
    public static final e12 NO_PREFIX = new e12("NO_PREFIX");
    public final String name;

    public e12(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
