/*
 * Read-only view holding a single string value, returned by getUri.
 */
package com.weldevio.rss.feed.extension.feedburner.channeltypes;

public interface Info {

    String getUri();

}
