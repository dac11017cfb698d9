// Stands in for the Tink KeyTemplate wrapper around its proto.
package com.google.android.gms.internal.ads;

public final class f02 {
    public final p32 proto;

    public f02(p32 proto) {
        this.proto = proto;
    }

    public static f02 a(p32 proto) {
        return new f02(proto);
    }
}
