/*
 * Read-only view of one flare entry holding three string values.
 */
package com.weldevio.rss.feed.extension.feedburner.channeltypes;

public interface FeedFlare {

    String getHRef();

    String getSrc();

    String getValue();

}
