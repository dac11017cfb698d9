/*
 * Binder interface that declares a single call, e3, taking an il value.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ll extends IInterface {
    void e3(il value);
}
