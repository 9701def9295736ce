/*
 * Base for predicates over T. Subclasses supply filterObject, and the two filter overloads apply
 * it to a single value or to a collection.
 */
package com.weldevio.rss.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ObjectFilter<T> {

    public abstract boolean filterObject(T toFilter);

    /** Returns the same object or <code>null</code> if it gets filtered.
     * 
     * @param toFilter
     * @return */
    public T filter(T toFilter) {
        if (filterObject(toFilter)) {
            return toFilter;
        }
        return null;
    }

    /**
     * Keeps matching elements in iteration order, duplicates included, in a new list. An empty
     * collection gives an empty list, and the input is not changed.
     */
    public List<T> filter(Collection<T> toFilter) {
        List<T> result = new ArrayList<T>();

        Iterator<T> toFilterIterator = toFilter.iterator();
        while (toFilterIterator.hasNext()) {
            T t = toFilterIterator.next();
            boolean applies = filterObject(t);
            if (applies) {
                result.add(t);
            }
        }

        return result;
    }
}
