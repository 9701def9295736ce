/*
 * Presents an item node list as an ItemFeedBurner. Each getter looks up the text of the child
 * named prefix plus ":awareness", ":origLink" or ":origEnclosureLink" when it is called, and
 * nothing is read at build time.
 */
package com.weldevio.rss.builder.impl.feedburner;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.extension.feedburner.ItemFeedBurner;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

/**
 * <p>
 * <b>Title:</b>ItemFeedBurnerBuilder.java
 * </p>
 * <p>
 * <b>Description:</b> Permite transformar un NodeList en un ItemFeedBurner.
 * </p>
 */
public class ItemFeedBurnerBuilder extends ObjectBuilder<ItemFeedBurner> {

    /**
     * Joined to each local name with a colon, so "feedburner" yields "feedburner:origLink".
     */
    private String prefix;

    public ItemFeedBurnerBuilder(String prefix) {
        this.prefix = prefix;
    }

    public ItemFeedBurner buildObject(Node node) {
        final NodeList itemNodeList = (NodeList) node;

        // Copied to a final local so the anonymous class keeps the value from build time.
        final String prefix = this.prefix;
        return new ItemFeedBurner() {

            public String getAwareness() {
                return itemNodeList.getNodeStringValue(prefix + ":awareness");
            }

            public String getOrigLink() {
                return itemNodeList.getNodeStringValue(prefix + ":origLink");
            }

            public String getOrigEnclosureLink() {
                return itemNodeList.getNodeStringValue(prefix + ":origEnclosureLink");
            }

        };
    }

}
