// Stands in for the protobuf enum verifier interface in the Mobile Ads internals.
package com.google.android.gms.internal.ads;

public interface w62 {
    boolean a(int value);
}
