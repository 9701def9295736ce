package com.weldevio.rss.feed.extension.content.itemtypes;

/**
 * One entry of the content items list, with about attribute and value.
 */
public interface ContentItem {

    /** Defines attribute "about". */
    String getAttributeAbout();

    /** Defines alternative format of the item (optional). */
    Format getFormat();

    /** Defines alternative encoding of the item (optional). */
    Encoding getEncoding();

    /** Defines the value of the item. */
    Value getValue();

}
