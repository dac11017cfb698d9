/*
 * A shared, stateless w62 whose a() accepts only the values 1 and 2.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements w62 {
    public static final ll1 a = new ll1();

    @Override
    public final boolean a(int i) {
        return i == 1 || i == 2;
    }
}
