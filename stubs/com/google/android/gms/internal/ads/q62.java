// Stands in for the protobuf-lite message builder: h is the message being built in place.
package com.google.android.gms.internal.ads;

public class q62 {
    public Object h;

    public q62(Object message) {
        h = message;
    }

    /** Makes h ready for writing; the message here is always writable. */
    public void g() {
    }

    public Object e() {
        return h;
    }
}
