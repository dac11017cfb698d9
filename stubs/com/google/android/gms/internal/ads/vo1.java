// Stands in for the Guava Predicates.and predicate: true when every part is true.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class vo1 implements uo1 {
    public final List<uo1> parts;

    public vo1(List<? extends uo1> parts) {
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public boolean a(Object value) {
        for (uo1 part : parts) {
            if (!part.a(value)) {
                return false;
            }
        }
        return true;
    }
}
