// Stands in for the Tink HmacParameters: key size a, tag size b, variant c, hash type d.
package com.google.android.gms.internal.ads;

public class f12 extends rv1 {
    public final int a;
    public final int b;
    public final e12 c;
    public final d12 d;

    public f12(int keySize, int tagSize, e12 variant, d12 hashType) {
        a = keySize;
        b = tagSize;
        c = variant;
        d = hashType;
    }
}
