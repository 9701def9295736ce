/*
 * Builds an Enclosure from the url, type and length attributes of a NodeString node; length is
 * copied as text, unparsed.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Enclosure;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeString;

public class EnclosureBuilder extends ObjectBuilder<Enclosure> {

    @Override
    public Enclosure buildObject(Node node) {
        // No null check: a null node reaches getAttributeValue and throws NullPointerException, so
        // call through buildBean as ItemBuilder does.
        NodeString ns = (NodeString) node;
        Enclosure e = new Enclosure();
        String url = ns.getAttributeValue("url");
        String type = ns.getAttributeValue("type");
        String length = ns.getAttributeValue("length");
        e.setLength(length);
        e.setType(type);
        e.setUrl(url);
        return e;
    }
}
