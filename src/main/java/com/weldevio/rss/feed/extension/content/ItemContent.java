package com.weldevio.rss.feed.extension.content;

import com.weldevio.rss.feed.extension.content.itemtypes.ContentItem;

import java.util.List;

/**
 * Describes the group of tags from Content module. It should be part of item rss extension.
 */
public interface ItemContent {

    /** Defines content of {@code <content:encoded>} tag. */
    String getEncoded();

    /** Defines content of {@code <content:items>} tag. */
    List<ContentItem> getItems();

}
