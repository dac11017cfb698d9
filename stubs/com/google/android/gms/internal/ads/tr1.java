// Stands in for the Guava Multiset: a collection whose a() is its set of distinct elements.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Set;

public interface tr1 extends Collection {
    Set a();
}
