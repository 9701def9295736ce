/*
 * Read-only view of two per-item string values, with no logic.
 */
package com.weldevio.rss.feed.extension.wfw;

public interface ItemWfw {

    String getComment();

    String getCommentRss();

}
