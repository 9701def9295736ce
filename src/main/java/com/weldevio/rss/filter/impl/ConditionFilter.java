/*
 * Joins two filters with an OR or AND condition into one binary node. ObjectFilterComposite nests
 * these nodes into a left-leaning chain, where each node's previous filter is the chain built so
 * far.
 */
package com.weldevio.rss.filter.impl;

import com.weldevio.rss.filter.FilterCondition;
import com.weldevio.rss.filter.ObjectFilter;

public class ConditionFilter<T> extends ObjectFilter<T> {
    
    private ObjectFilter<T> previousFilter;
    private FilterCondition condition;
    private ObjectFilter<T> nextFilter;
    
    public ConditionFilter(ObjectFilter<T> previousFilter, FilterCondition condition, ObjectFilter<T> nextFilter) {
        setPreviousFilter(previousFilter);
        setCondition(condition);
        setNextFilter(nextFilter);
    }
    
    
    protected ObjectFilter<T> getPreviousFilter() {
        return previousFilter;
    }


    protected void setPreviousFilter(ObjectFilter<T> previousFilter) {
        this.previousFilter = previousFilter;
    }


    protected ObjectFilter<T> getNextFilter() {
        return nextFilter;
    }


    protected void setNextFilter(ObjectFilter<T> nextFilter) {
        this.nextFilter = nextFilter;
    }


    protected FilterCondition getCondition() {
        return condition;
    }


    protected void setCondition(FilterCondition condition) {
        this.condition = condition;
    }


    @Override
    public boolean filterObject(T toFilter) {
        // The previous filter is always evaluated first, so it and the condition must be non-null
        // at call time. The next filter runs only when the condition needs it. For example, with
        // AND and a previous result of false, the next filter is skipped and false is returned.
        boolean previousFilterApplies = getPreviousFilter().filterObject(toFilter);
        return getCondition().filter(previousFilterApplies, getNextFilter(), toFilter);
    }

}
