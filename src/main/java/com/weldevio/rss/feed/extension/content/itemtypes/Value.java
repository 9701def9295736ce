package com.weldevio.rss.feed.extension.content.itemtypes;

/**
 * Value of a content item together with its parseType attribute.
 */
public interface Value {

    /** Defines attribute "parseType" of {@link Value}.
     * Returns type. */
    String getAttributeParseType();

    /** Returns value of tag content. */
    String getValue();

}
