// Stands in for the Tink key-template maker interface bundled in the Mobile Ads internals.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface uz1 {
    f02 m(rv1 parameters) throws GeneralSecurityException;
}
