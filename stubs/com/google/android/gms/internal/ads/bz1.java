// Stands in for the Tink EnumTypeProtoConverter: a map from parameter values to proto enums.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class bz1 {
    public final Map b;

    public bz1(Map map) {
        b = map;
    }
}
