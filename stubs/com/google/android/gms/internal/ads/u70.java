// Stands in for a Mobile Ads internal ad web view subtype.
package com.google.android.gms.internal.ads;

public interface u70 extends k70 {
}
