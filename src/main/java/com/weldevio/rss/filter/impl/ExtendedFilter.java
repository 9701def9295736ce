/*
 * Filter variant whose real input type is H rather than T. Subclasses implement
 * filterObjectExtended, and the Extended methods mirror the base class's single-value and
 * collection filtering. The inherited T-based methods are overridden to throw, so placing an
 * instance inside ConditionFilter or ObjectFilterComposite makes their evaluation throw.
 */
package com.weldevio.rss.filter.impl;

import com.weldevio.rss.filter.ObjectFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ExtendedFilter<H, T> extends ObjectFilter<T> {

    /**
     * Keeps matching elements in iteration order in a new list and leaves the input unchanged.
     */
    public List<H> filterExtended(Collection<H> toFilter) {
        List<H> result = new ArrayList<H>();

        Iterator<H> toFilterIterator = toFilter.iterator();
        while (toFilterIterator.hasNext()) {
            H t = toFilterIterator.next();
            boolean applies = filterObjectExtended(t);
            if (applies) {
                result.add(t);
            }
        }

        return result;
    }

    public H filterExtended(H toFilter) {
        if (filterObjectExtended(toFilter)) {
            return toFilter;
        }
        return null;
    }
    
    public abstract boolean filterObjectExtended(H toFilter);

    /**
     * Throws RuntimeException on every call, whatever the argument.
     */
    @Override
    public boolean filterObject(T toFilter) {
        throw new RuntimeException("Uses filter object extended message.");
    }

    @Override
    public T filter(T toFilter) {
        throw new RuntimeException("Uses filter extended message.");
    }
    
    @Override
    public List<T> filter(Collection<T> toFilter) {
        throw new RuntimeException("Uses filter extended collection message.");
    }
}
