// Stands in for a Mobile Ads internal adapter built with a kind number.
package com.google.android.gms.internal.ads;

public class tq {
    public final int kind;

    public tq(int kind) {
        this.kind = kind;
    }
}
