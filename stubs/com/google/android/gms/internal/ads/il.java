// Stands in for a Mobile Ads internal type (only named).
package com.google.android.gms.internal.ads;

public class il {
}
