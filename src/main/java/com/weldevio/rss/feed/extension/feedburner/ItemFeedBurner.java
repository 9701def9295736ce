/*
 * Read-only view of three per-item string values, each with one getter.
 */
package com.weldevio.rss.feed.extension.feedburner;

public interface ItemFeedBurner {

   String getOrigLink();

   String getOrigEnclosureLink();

   String getAwareness();
}
