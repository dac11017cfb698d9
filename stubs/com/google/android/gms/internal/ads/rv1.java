// Stands in for the Tink Parameters base class bundled in the Mobile Ads internals.
package com.google.android.gms.internal.ads;

public abstract class rv1 {
}
