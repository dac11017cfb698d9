// Stands in for a Mobile Ads internal callback interface.
package com.google.android.gms.internal.ads;

public interface ei0 {
    void a();
}
