// Stands in for the Guava filtered SortedSet view.
package com.google.android.gms.internal.ads;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public class is1 extends hs1 implements SortedSet {
    public is1(SortedSet set, uo1 predicate) {
        super(set, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) g).comparator();
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return new is1(((SortedSet) g).subSet(from, to), h);
    }

    @Override
    public SortedSet headSet(Object to) {
        return new is1(((SortedSet) g).headSet(to), h);
    }

    @Override
    public SortedSet tailSet(Object from) {
        return new is1(((SortedSet) g).tailSet(from), h);
    }

    @Override
    public Object first() {
        Iterator it = iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        return it.next();
    }

    @Override
    public Object last() {
        // Scans the whole view forward; Guava searches back from the unfiltered end, with the same
        // result.
        Object last = first();
        for (Object o : this) {
            last = o;
        }
        return last;
    }
}
