/*
 * Fills an RSS feed with every channel section the superclass offers: channel attributes, text
 * input, image, cloud, skip days, skip hours and items. Of the three transformers, it is the only
 * one that adds text input and cloud.
 */
package com.weldevio.rss.transformer.impl;

import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.transformer.RSSTransformer;

public class FullRSSTransformer extends RSSTransformer {

  public static final String FULL_RSS_TRANSFORMER_NAME = "FULL_RSS_TRANSFORMER";

  @Override
  protected void buildRSSProperties(RSS rss) {
    Channel channel = rss.getChannel();
    super.createChannelAttributes(channel);
    super.createChannelTextInputAttributes(channel);
    super.createChannelImageAttributes(channel);
    super.createChannelCloudAttributes(channel);
    super.createChannelSkipDaysAttributes(channel);
    super.createChannelSkipHoursAttributes(channel);
    super.createChannelItemsAttributes(channel);
  }

  @Override
  public String getName() {
    return FULL_RSS_TRANSFORMER_NAME;
  }

}
