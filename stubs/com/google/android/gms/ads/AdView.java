// Stands in for the Mobile Ads AdView (banner); nothing here builds one.
package com.google.android.gms.ads;

public class AdView {
}
