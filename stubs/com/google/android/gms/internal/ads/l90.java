// Stands in for a Mobile Ads internal adapter built with a kind number.
package com.google.android.gms.internal.ads;

public class l90 {
    public final int kind;

    public l90(int kind) {
        this.kind = kind;
    }
}
