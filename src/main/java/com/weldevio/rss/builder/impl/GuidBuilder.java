/*
 * Builds a Guid from either a node with child elements or a plain text node.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Guid;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;
import com.weldevio.rss.xml.NodeString;

public class GuidBuilder extends ObjectBuilder<Guid> {

    @Override
    public Guid buildObject(Node node) {
        Guid g = new Guid();
        // With child elements the node is read as a NodeList: text from a value child, and
        // permaLink parsed by Boolean.valueOf, so only case-insensitive "true" sets it and a
        // missing attribute gives false.
        if (node.hasElements()) {
            NodeList nl = (NodeList) node;
            String value = nl.getNodeStringValue("value");
            String permaLink = nl.getAttributeValue("permaLink");
            g.setPermaLink(Boolean.valueOf(permaLink).booleanValue());
            g.setValue(value);
        } else {
            // Otherwise only the text is taken and permaLink is left unset.
            NodeString ns = (NodeString) node;
            String value = ns.getValue();
            g.setValue(value);
        }
        return g;

    }
}
