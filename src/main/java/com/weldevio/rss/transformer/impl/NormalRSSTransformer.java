/*
 * Fills an RSS feed with a middle set of channel properties. It adds the image, skip days and skip
 * hours on top of the basic attributes and items, but leaves out the text input and cloud that the
 * full transformer adds.
 */
package com.weldevio.rss.transformer.impl;

import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.transformer.RSSTransformer;

public class NormalRSSTransformer extends RSSTransformer {

  public static final String NORMAL_RSS_TRANSFORMER_NAME = "NORMAL_RSS_TRANSFORMER";

  @Override
  protected void buildRSSProperties(RSS rss) {
    Channel channel = rss.getChannel();
    super.createChannelAttributes(channel);
    super.createChannelImageAttributes(channel);
    super.createChannelSkipDaysAttributes(channel);
    super.createChannelSkipHoursAttributes(channel);
    super.createChannelItemsAttributes(channel);
  }

  @Override
  public String getName() {
    return NORMAL_RSS_TRANSFORMER_NAME;
  }

}
