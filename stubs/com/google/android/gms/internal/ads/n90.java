// Stands in for a Mobile Ads internal adapter built with a kind number.
package com.google.android.gms.internal.ads;

public class n90 {
    public final int kind;

    public n90(int kind) {
        this.kind = kind;
    }
}
