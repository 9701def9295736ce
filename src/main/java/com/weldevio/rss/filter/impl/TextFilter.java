/*
 * Matches when the value's toString equals the text, ignoring case by default. ContainsTextFilter
 * reuses these fields for substring matching.
 */
package com.weldevio.rss.filter.impl;

import com.weldevio.rss.filter.ObjectFilter;

public class TextFilter<T> extends ObjectFilter<T> {

    private String text;
    private boolean ignoreCase;

    public TextFilter(String text, boolean ignoreCase) {
        this.setText(text);
        this.setIgnoreCase(ignoreCase);
    }

    public TextFilter(String text) {
        this(text, true);
    }

    protected boolean isIgnoreCase() {
        return ignoreCase;
    }

    protected void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    protected String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean filterObject(T toFilter) {
        // A null text matches nothing, so false is returned before toString is called on the
        // input.
        if(getText() == null){
            return false;
        }
        if (isIgnoreCase()) {
            // equalsIgnoreCase compares the strings character by character without regard to case,
            // so "RSS" matches "rss".
            return toFilter.toString().equalsIgnoreCase(text);
        }
        return toFilter.toString().equals(text);
    }
}
