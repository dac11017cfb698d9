// Stands in for the Tink HmacParams proto: tag size and hash type.
package com.google.android.gms.internal.ads;

public final class j32 {
    public int tagSize;
    public d32 hash;

    public static q62 y() {
        return new q62(new j32());
    }

    public static void C(j32 params, int tagSize) {
        params.tagSize = tagSize;
    }

    public static void B(j32 params, d32 hash) {
        params.hash = hash;
    }
}
