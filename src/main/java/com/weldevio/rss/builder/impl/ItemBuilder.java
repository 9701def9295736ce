/*
 * Builds an Item from an item NodeList: text children are copied into setters, and category,
 * enclosure, guid and source are handed to sub-builders. Sub-builders come from protected factory
 * methods, created once per call, so a subclass can override them. ChannelBuilder calls this once
 * for each item child.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Category;
import com.weldevio.rss.feed.Enclosure;
import com.weldevio.rss.feed.Guid;
import com.weldevio.rss.feed.Item;
import com.weldevio.rss.feed.Source;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

import java.util.Iterator;
import java.util.List;

public class ItemBuilder extends ObjectBuilder<Item> {

    @Override
    public Item buildObject(Node node) {
        final NodeList itemNodeList = (NodeList) node;
        ObjectBuilder<Category> categoryBuilder = getCategoryBuilder();
        ObjectBuilder<Enclosure> enclosureBuilder = getEnclosureBuilder();
        ObjectBuilder<Source> sourceBuilder = getSourceBuilder();
        ObjectBuilder<Guid> guidBuilder = getGuidBuilder();
        Item item = new Item();
        item.setAuthor(itemNodeList.getNodeStringValue("author"));
        // Every category child is built and added in list order; unlike the channel, which stores
        // one Category, an item keeps all of them.
        List<Node> nodeList = itemNodeList.getNodes("category");
        Iterator<Node> nodeListIterator = nodeList.iterator();
        while (nodeListIterator.hasNext()) {
            Node n = nodeListIterator.next();
            item.addCategory(categoryBuilder.buildBean(n));
        }
        item.setComments(itemNodeList.getNodeStringValue("comments"));
        item.setDescription(itemNodeList.getNodeStringValue("description"));
        item.setLink(itemNodeList.getNodeStringValue("link"));
        item.setPubDate(itemNodeList.getNodeStringValue("pubDate"));
        item.setTitle(itemNodeList.getNodeStringValue("title"));
        // Enclosure and source use getNode and guid uses getFirstNode; all three are guarded by
        // hasNodes, so absent elements leave the field unset.
        if (itemNodeList.hasNodes("enclosure")) {
            item.setEnclosure(enclosureBuilder.buildBean(itemNodeList.getNode("enclosure")));
        }
        if (itemNodeList.hasNodes("guid")) {
            // The guid node may be a NodeList or a NodeString; GuidBuilder tells them apart with
            // hasElements.
            item.setGuid(guidBuilder.buildBean(itemNodeList.getFirstNode("guid")));
        }
        if (itemNodeList.hasNodes("source")) {
            item.setSource(sourceBuilder.buildBean(itemNodeList.getNode("source")));
        }
        return item;
    }

    /**
     * Factory hooks; each call returns a fresh builder.
     */
    protected ObjectBuilder<Enclosure> getEnclosureBuilder() {
        return new EnclosureBuilder();
    }

    protected ObjectBuilder<Category> getCategoryBuilder() {
        return new CategoryBuilder();
    }

    protected ObjectBuilder<Source> getSourceBuilder() {
        return new SourceBuilder();
    }

    protected ObjectBuilder<Guid> getGuidBuilder() {
        return new GuidBuilder();
    }
}
