/*
 * Builds a Source from a NodeString: its text becomes the value and its url attribute the URL.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Source;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeString;

public class SourceBuilder extends ObjectBuilder<Source> {

    @Override
    public Source buildObject(Node node) {
        Source s = new Source();
        // No null check here, so call through buildBean.
        NodeString ns = (NodeString) node;
        s.setValue(ns.getValue());
        s.setUrl(ns.getAttributeValue("url"));
        return s;
    }
}
