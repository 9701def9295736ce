/*
 * Presents a channel node list as a ChannelFeedBurner whose getters look up the child named
 * prefix, colon and a fixed local name each time they are called, so nothing is read or cached at
 * build time. Feed flare elements go through FeedFlareBuilder and the info element through
 * InfoBuilder.
 */
package com.weldevio.rss.builder.impl.feedburner;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.extension.feedburner.ChannelFeedBurner;
import com.weldevio.rss.feed.extension.feedburner.channeltypes.FeedFlare;
import com.weldevio.rss.feed.extension.feedburner.channeltypes.Info;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeAttributes;
import com.weldevio.rss.xml.NodeList;
import com.weldevio.rss.xml.NodeString;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>Title:</b>ChannelFeedBurnerBuilder.java
 * </p>
 * <p>
 * <b>Description:</b> Permite transformar un NodeList en un ChannelFeedBurner.
 * </p>
 */
public class ChannelFeedBurnerBuilder extends ObjectBuilder<ChannelFeedBurner> {

    /**
     * Put before a colon in every element name looked up, so "feedburner" gives
     * "feedburner:awareness".
     */
    private String prefix;

    public ChannelFeedBurnerBuilder(String prefix) {
        this.prefix = prefix;
    }

    public ChannelFeedBurner buildObject(Node node) {
        // The node must be a NodeList; any other Node type makes this cast throw
        // ClassCastException.
        final NodeList channelNodeList = (NodeList) node;

        // Copied to a final local so the anonymous class keeps the prefix from when buildObject
        // ran.
        final String prefix = this.prefix;
        return new ChannelFeedBurner() {
            public String getBrowserFriendly() {
                return channelNodeList.getNodeStringValue(prefix + ":browserFriendly");
            }

            public List<FeedFlare> getFeedFlares() {

                // Each call builds a new list and a new builder per element, so getFeedFlaresSize
                // and getFeedFlare redo all this work.
                List<FeedFlare> feedFlaresList = new ArrayList<FeedFlare>();
                List<NodeString> nodesFeedFlare = channelNodeList
                        .getNodesString(prefix + ":feedFlare");
                for (NodeString nodeString : nodesFeedFlare) {
                    ObjectBuilder<FeedFlare> feedFlareBuilder = new FeedFlareBuilder();
                    feedFlaresList.add(feedFlareBuilder.buildBean(nodeString));
                }

                return feedFlaresList;
            }

            public String getAwareness() {
                return channelNodeList.getNodeStringValue(prefix + ":awareness");
            }

            public String getEmailServiceId() {
                return channelNodeList.getNodeStringValue(prefix + ":emailServiceId");
            }

            public String getFeedburnerHostname() {
                return channelNodeList.getNodeStringValue(prefix + ":feedburnerHostname");
            }

            public Info getInfo() {
                // Only the first matching info element is used, and it must be a NodeAttributes or
                // the cast throws.
                NodeAttributes nodeAttributes = (NodeAttributes) channelNodeList
                        .getFirstNode(prefix + ":info");

                ObjectBuilder<Info> infoBuilder = new InfoBuilder();
                return infoBuilder.buildBean(nodeAttributes);
            }

            public int getFeedFlaresSize() {

                return getFeedFlares().size();
            }

            public FeedFlare getFeedFlare(int index) {

                List<FeedFlare> list = getFeedFlares();
                // Out-of-range indexes give null instead of throwing: with two flares, index 1
                // gives the second, while 2 or -1 gives null.
                if (list.size() > index && index >= 0) {
                    return list.get(index);
                } else {
                    return null;
                }
            }
        };
    }

}
