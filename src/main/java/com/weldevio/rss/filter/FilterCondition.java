/*
 * Merges a running boolean result with the result of one more filter. Each constant implements
 * filter with the matching Java short-circuit operator.
 */
package com.weldevio.rss.filter;

public enum FilterCondition {
    
    OR("OR"){
        @Override
        public <T> boolean filter(boolean currentApplies, ObjectFilter<T> filter, T toFilter) {
            // When currentApplies is already true, the filter is not called and true is returned.
            return currentApplies || filter.filterObject(toFilter);
        }
    },
    
    AND("AND"){
        @Override
        public <T> boolean filter(boolean currentApplies, ObjectFilter<T> filter, T toFilter) {
            // When currentApplies is false, the filter is not called and false is returned.
            return currentApplies && filter.filterObject(toFilter);
        }
    }
    
    ;
    
    
    private String value;
    
    public abstract <T> boolean filter(boolean currentApplies, ObjectFilter<T> filter, T toFilter);

    FilterCondition(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }
    
    
    

}
