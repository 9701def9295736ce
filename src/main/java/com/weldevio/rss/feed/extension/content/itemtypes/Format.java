package com.weldevio.rss.feed.extension.content.itemtypes;

/**
 * Alternative format of a content item, given as a resource URI.
 */
public interface Format {

    /** Defines attribute "resource" of {@link Format}.
     * Returns URI resource. */
    String getAttributeResource();

}
