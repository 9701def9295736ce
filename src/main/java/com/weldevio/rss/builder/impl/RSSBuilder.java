/*
 * Top of the build chain: wraps the root NodeList in an RSSExtension, builds its channel through
 * ChannelBuilder, and copies the version attribute.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.feed.RSSExtension;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

public class RSSBuilder extends ObjectBuilder<RSS> {

    @Override
    public RSS buildObject(Node node) {
        final NodeList rssNodeList = (NodeList) node;
        final RSS rss = new RSSExtension(rssNodeList);
        rss.setChannel(getChannelBuilder().buildBean(rssNodeList.getFirstNodesList("channel")));
        rss.setVersion(rssNodeList.getAttributeValue("version"));
        return rss;
    }

    /**
     * Override to plug in a custom ChannelBuilder subclass for the channel element.
     */
    protected ObjectBuilder<Channel> getChannelBuilder() {
        return new ChannelBuilder();
    }
}
