// Stands in for a Mobile Ads internal listener interface.
package com.google.android.gms.internal.ads;

public interface pi0 {
    void s();
}
