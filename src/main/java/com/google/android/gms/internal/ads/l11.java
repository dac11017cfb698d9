/*
 * Implements pi0's s() by calling z() on whatever g.S() returns, skipping the call when S() gives
 * null.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements pi0 {
    public final k70 g;

    public l11(u70 g) {
        this.g = g;
    }

    @Override
    public final void s() {
        if (this.g.S() != null) {
            this.g.S().z();
        }
    }
}
