// Stands in for the Tink HMAC proto serialization converters: variants (a_4) and hash types (b).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class o12 {
    public static final bz1 a_4;
    public static final bz1 b;

    static {
        Map variants = new HashMap();
        variants.put(e12.TINK, g42.TINK);
        variants.put(e12.NO_PREFIX, g42.RAW);
        a_4 = new bz1(variants);
        Map hashes = new HashMap();
        hashes.put(d12.SHA1, d32.SHA1);
        hashes.put(d12.SHA256, d32.SHA256);
        hashes.put(d12.SHA512, d32.SHA512);
        b = new bz1(hashes);
    }
}
