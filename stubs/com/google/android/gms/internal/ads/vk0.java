// Stands in for a Mobile Ads internal consumer interface.
package com.google.android.gms.internal.ads;

public interface vk0 {
    void e(Object value);
}
