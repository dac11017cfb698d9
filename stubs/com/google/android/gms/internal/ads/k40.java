// Stands in for the media ParserException bundled in the Mobile Ads internals.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class k40 extends IOException {
    public k40(String message, Throwable cause) {
        super(message, cause);
    }

    public static k40 a(String message, Throwable cause) {
        return new k40(message, cause);
    }
}
