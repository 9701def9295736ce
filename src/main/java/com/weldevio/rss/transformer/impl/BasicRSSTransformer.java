/*
 * Fills an RSS feed with the smallest set of properties: it calls only the superclass steps for
 * the channel's attributes and for its items.
 */
package com.weldevio.rss.transformer.impl;

import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.transformer.RSSTransformer;

public class BasicRSSTransformer extends RSSTransformer {

  public static final String BASIC_RSS_TRANSFORMER_NAME = "BASIC_RSS_TRANSFORMER";

  @Override
  protected void buildRSSProperties(RSS rss) {
    Channel channel = rss.getChannel();
    super.createChannelAttributes(channel);
    super.createChannelItemsAttributes(channel);
  }

  @Override
  public String getName() {
    return BASIC_RSS_TRANSFORMER_NAME;
  }

}
