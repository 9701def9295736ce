/*
 * Matches when the value's toString contains the text as a substring. The constructor always turns
 * on case-insensitive matching.
 */
package com.weldevio.rss.filter.impl;

public class ContainsTextFilter<T> extends TextFilter<T> {

    public ContainsTextFilter(String text) {
        super(text, true);
    }

    @Override
    public boolean filterObject(T toFilter) {
        if(getText() == null){
            return false;
        }
        if (isIgnoreCase()) {
            // Both sides are lowercased, so "Feed" is found in "my FEED list".
            return toFilter.toString().toLowerCase().contains(getText().toLowerCase());
        }
        return toFilter.toString().contains(super.getText());
    }

}
