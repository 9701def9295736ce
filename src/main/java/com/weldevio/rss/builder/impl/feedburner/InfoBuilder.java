/*
 * Wraps an info element's NodeAttributes as an Info whose getUri reads the uri attribute from that
 * node each time.
 */
package com.weldevio.rss.builder.impl.feedburner;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.extension.feedburner.channeltypes.Info;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeAttributes;

/**
 * <p>
 * <b>Title:</b>InfoBuilder.java
 * </p>
 * <p>
 * <b>Description:</b> Envuelve un NodeAttributes en un Info.
 * </p>
 */
public class InfoBuilder extends ObjectBuilder<Info> {

    public Info buildObject(Node node) {
        // Any node type other than NodeAttributes makes this cast throw.
        final NodeAttributes infoAttributes = (NodeAttributes) node;

        return new Info() {
            public String getUri() {
                return infoAttributes.getAttributeValue("uri");
            }
        };
    }

}
