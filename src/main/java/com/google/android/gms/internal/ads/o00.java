/*
 * Base binder stub for the rewarded-ad load callback. q4 decodes an incoming transaction code and
 * its parcel, then forwards to h, y or r.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class o00 extends af implements p00 {
    public o00() {
        // The interface descriptor string is handed to af.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean q4(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            h();
        } else if (i == 2) {
            int readInt = parcel.readInt();
            bf.b(parcel);
            y(readInt);
        } else if (i != 3) {
            // Codes other than 1 to 3 return false and leave the reply untouched.
            return false;
        } else {
            r3.m2_2 parcelable = (r3.m2_2) bf.a(parcel, r3.m2_2.CREATOR);
            bf.b(parcel);
            r(parcelable);
        }
        // Reached only after a handled code, so the reply is marked with no exception.
        parcel2.writeNoException();
        return true;
    }
}
