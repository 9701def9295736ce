/*
 * Constant filter that returns the value fixed at construction for any input.
 * ObjectFilterComposite uses it as the first left operand of a chain.
 */
package com.weldevio.rss.filter.impl;

import com.weldevio.rss.filter.ObjectFilter;

public class HardcodeFilter<T> extends ObjectFilter<T> {
    
    private boolean applies;

    public HardcodeFilter(boolean applies) {
        this.applies = applies;
    }

    @Override
    public boolean filterObject(T toFilter) {
        return applies;
    }

}
