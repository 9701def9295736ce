/*
 * Turns a node, cast to NodeString, into a Category holding its text value and its domain
 * attribute.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Category;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeString;

public class CategoryBuilder extends ObjectBuilder<Category> {

    @Override
    public Category buildObject(Node node) {
        Category c = null;
        // Covers direct calls to this public buildObject; buildBean already filters out null, and
        // null input here returns null.
        if (node != null) {
            c = new Category();
            NodeString ns = (NodeString) node;
            c.setValue(ns.getValue());
            c.setDomain(ns.getAttributeValue("domain"));
        }
        return c;
    }
}
