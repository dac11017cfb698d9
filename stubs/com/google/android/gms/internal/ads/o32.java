// Stands in for the Tink KeyTemplate proto builder.
package com.google.android.gms.internal.ads;

public final class o32 extends q62 {
    public o32(p32 template) {
        super(template);
    }

    public void i(String typeUrl) {
        ((p32) h).typeUrl = typeUrl;
    }

    public void j(byte[] value) {
        ((p32) h).value = value;
    }

    public void h(g42 prefix) {
        ((p32) h).prefix = prefix;
    }
}
