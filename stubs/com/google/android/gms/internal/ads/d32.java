// Stands in for the Tink proto HashType enum.
package com.google.android.gms.internal.ads;

public enum d32 {
    SHA1, SHA256, SHA512
}
