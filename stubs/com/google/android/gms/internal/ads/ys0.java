// Stands in for a Mobile Ads internal adapter built with a kind number.
package com.google.android.gms.internal.ads;

public class ys0 {
    public final int kind;

    public ys0(int kind) {
        this.kind = kind;
    }
}
