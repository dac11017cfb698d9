// Stands in for the Guava Predicate bundled in the Mobile Ads internals.
package com.google.android.gms.internal.ads;

public interface uo1 {
    boolean a(Object value);
}
