/*
 * Wraps a feed flare NodeString as a FeedFlare that reads the href and src attributes and the
 * element text from that node on each call.
 */
package com.weldevio.rss.builder.impl.feedburner;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.extension.feedburner.channeltypes.FeedFlare;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeString;

/**
 * <p>
 * <b>Title:</b>FeedFlareBuilder.java
 * </p>
 * <p>
 * <b>Description:</b> Permite transformar un NodeString en un FeedFlare.
 * </p>
 */
public class FeedFlareBuilder extends ObjectBuilder<FeedFlare> {

    public FeedFlare buildObject(Node node) {
        // Passing any node that is not a NodeString fails here with ClassCastException.
        final NodeString nodeString = (NodeString) node;

        return new FeedFlare() {
            public String getHRef() {
                return nodeString.getAttributeValue("href");
            }

            public String getSrc() {
                return nodeString.getAttributeValue("src");
            }

            public String getValue() {
                // The element's own text, apart from either attribute.
                return nodeString.getValue();
            }
        };
    }
}
