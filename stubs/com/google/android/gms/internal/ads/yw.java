// Stands in for the Mobile Ads loaded native ad.
package com.google.android.gms.internal.ads;

public class yw extends com.google.android.gms.ads.nativead.NativeAd {
}
