// Stands in for the coroutine Symbol (a named marker object) in the bundled internals.
package com.google.android.gms.internal.ads;

public final class h60 {
    public final String name;

    public h60(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
