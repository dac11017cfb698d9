// Stands in for the Guava filtered Set view: the elements of g that h accepts.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class hs1 extends AbstractSet {
    public final Collection g;
    public final uo1 h;

    public hs1(Set set, uo1 predicate) {
        g = set;
        h = predicate;
    }

    @Override
    public Iterator iterator() {
        // The iterator walks a snapshot, so later changes to g are not seen, unlike Guava's live
        // filtered view.
        List kept = new ArrayList();
        for (Object o : g) {
            if (h.a(o)) {
                kept.add(o);
            }
        }
        Iterator it = kept.iterator();
        return new Iterator() {
            Object last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return last = it.next();
            }

            // Removes from g; Guava's filtered iterator refuses remove.
            @Override
            public void remove() {
                g.remove(last);
            }
        };
    }

    @Override
    public int size() {
        int n = 0;
        for (Object o : g) {
            if (h.a(o)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public boolean contains(Object o) {
        return g.contains(o) && h.a(o);
    }

    @Override
    public boolean add(Object o) {
        if (!h.a(o)) {
            throw new IllegalArgumentException();
        }
        return g.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return contains(o) && g.remove(o);
    }
}
