// Stands in for the Tink KeyTemplate proto: type URL, serialized format and prefix type.
package com.google.android.gms.internal.ads;

public final class p32 {
    public String typeUrl;
    public byte[] value;
    public g42 prefix;

    public static o32 w() {
        return new o32(new p32());
    }
}
