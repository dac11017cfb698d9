// Stands in for the Mobile Ads internal ad web view and the overlay it may hold.
package com.google.android.gms.internal.ads;

public interface k70 {
    Overlay S();

    interface Overlay {
        void z();
    }
}
