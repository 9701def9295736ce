package com.weldevio.rss.feed.extension.content.itemtypes;

/**
 * Alternative encoding of a content item, given as a resource URI.
 */
public interface Encoding {

    /** Defines attribute "resource" of {@link Encoding}.
     * Returns URI resource. */
    String getAttributeResource();

}
