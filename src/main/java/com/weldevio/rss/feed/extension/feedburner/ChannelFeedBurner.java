/*
 * Read-only view of channel-level values: several plain strings, an Info object, and flares, which
 * are available as a whole list and also by count and index.
 */
package com.weldevio.rss.feed.extension.feedburner;

import com.weldevio.rss.feed.extension.feedburner.channeltypes.FeedFlare;
import com.weldevio.rss.feed.extension.feedburner.channeltypes.Info;

import java.util.List;

public interface ChannelFeedBurner {

    String getBrowserFriendly();

    List<FeedFlare> getFeedFlares();

    int getFeedFlaresSize();

    FeedFlare getFeedFlare(int index);

    String getAwareness();

    String getEmailServiceId();

    String getFeedburnerHostname();

    Info getInfo();
}
