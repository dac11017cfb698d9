// Stands in for the Mobile Ads mediation adapter creator.
package com.google.android.gms.internal.ads;

public class du {
}
