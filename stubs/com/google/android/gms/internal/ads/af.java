// Stands in for the Mobile Ads Binder stub base; the same base as v4.BaseBinder.
package com.google.android.gms.internal.ads;

public abstract class af extends v4.BaseBinder {
    public af(String descriptor) {
        super(descriptor);
    }
}
