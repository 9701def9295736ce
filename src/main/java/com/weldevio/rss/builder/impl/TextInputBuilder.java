/*
 * Builds a TextInput by copying the description, link, name and title child texts from a NodeList;
 * ChannelBuilder calls it through buildBean, so a null list never reaches this method.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.TextInput;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

public class TextInputBuilder extends ObjectBuilder<TextInput> {

    @Override
    public TextInput buildObject(Node node) {
        // A node that is not a NodeList fails this cast with ClassCastException.
        NodeList nl = (NodeList) node;
        TextInput ti = new TextInput();
        String description = nl.getNodeStringValue("description");
        String link = nl.getNodeStringValue("link");
        String name = nl.getNodeStringValue("name");
        String title = nl.getNodeStringValue("title");
        ti.setDescription(description);
        ti.setLink(link);
        ti.setName(name);
        ti.setTitle(title);
        return ti;
    }
}
