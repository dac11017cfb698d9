// Stands in for the Tink HmacParameters.HashType.
package com.google.android.gms.internal.ads;

/**
 * Lacks Tink's SHA224 and SHA384 hash types.
 */
public final class d12 {
    public static final d12 SHA1 = new d12("SHA1");
    public static final d12 SHA256 = new d12("SHA256");
    public static final d12 SHA512 = new d12("SHA512");
    public final String name;

    public d12(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
