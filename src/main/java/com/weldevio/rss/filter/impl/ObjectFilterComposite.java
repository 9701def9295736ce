/*
 * Builds a filter from fluent and/or calls. Each new filter is folded into the last stored one, so
 * a list built only through these calls holds a single ConditionFilter chain. filterObject then
 * combines every stored filter's result with AND, starting from true.
 */
package com.weldevio.rss.filter.impl;

import com.weldevio.rss.filter.FilterCondition;
import com.weldevio.rss.filter.ObjectFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObjectFilterComposite<T> extends ObjectFilter<T> {

    /**
     * Empty until and or or is first called. addFilter appends entries without folding them.
     */
    private List<ObjectFilter<T>> filters;

    public ObjectFilterComposite() {
        setFilters(new ArrayList<ObjectFilter<T>>());
    }

    protected List<ObjectFilter<T>> getFilters() {
        return filters;
    }

    protected void setFilters(List<ObjectFilter<T>> filters) {
        this.filters = filters;
    }

    protected void addFilter(ObjectFilter<T> filter) {
        getFilters().add(filter);
    }

    public ObjectFilterComposite<T> and(ObjectFilter<T> filter) {
        this.addConditionFilter(filter, FilterCondition.AND, true);
        return this;
    }

    public ObjectFilterComposite<T> or(ObjectFilter<T> filter) {
        this.addConditionFilter(filter, FilterCondition.OR, false);
        return this;
    }

    /** Replaces the last filter by a condition chaining it with the given one. */
    protected void addConditionFilter(ObjectFilter<T> filter, FilterCondition condition, boolean initialValue) {
        // On an empty list, the left operand is a constant: true for AND and false for OR, so the
        // first filter's own result decides. For example, or(a).and(b) yields AND(OR(false, a),
        // b).
        ObjectFilter<T> previousFilter = new HardcodeFilter<T>(initialValue);
        if (!getFilters().isEmpty()) {
            previousFilter = getFilters().get(getFilters().size() - 1);
            getFilters().remove(previousFilter);
        }
        addFilter(new ConditionFilter<T>(previousFilter, condition, filter));
    }

    @Override
    public boolean filterObject(T toFilter) {
        Iterator<ObjectFilter<T>> filterIterator = getFilters().iterator();
        boolean applies = true;
        while(filterIterator.hasNext()){
            ObjectFilter<T> of = filterIterator.next();
            // Every filter is evaluated even after a false result, because the call comes before
            // && applies. An empty list yields true.
            applies = of.filterObject(toFilter) && applies;
        }
        return applies;
    }

}
