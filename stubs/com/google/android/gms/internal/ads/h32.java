// Stands in for the Tink HmacKeyFormat proto: params and key size.
package com.google.android.gms.internal.ads;

public final class h32 {
    public j32 params;
    public int keySize;

    public static q62 x() {
        return new q62(new h32());
    }

    public static void C(h32 format, j32 params) {
        format.params = params;
    }

    public static void D(h32 format, int keySize) {
        format.keySize = keySize;
    }

    /** The serialized format: key size, tag size, hash type. */
    public byte[] b() {
        return new byte[]{(byte) keySize, (byte) params.tagSize, (byte) params.hash.ordinal()};
    }
}
