// Stands in for the Tink proto OutputPrefixType enum.
package com.google.android.gms.internal.ads;

public enum g42 {
    TINK, RAW
}
