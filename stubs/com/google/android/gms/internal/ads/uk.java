// Stands in for a Mobile Ads internal adapter built with a kind number.
package com.google.android.gms.internal.ads;

public class uk {
    public final int kind;

    public uk(int kind) {
        this.kind = kind;
    }
}
