/*
 * Builds an Image by copying the text of its child elements into matching setters; height and
 * width stay strings.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Image;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

public class ImageBuilder extends ObjectBuilder<Image> {

    @Override
    public Image buildObject(Node node) {
        // Called via buildBean from ChannelBuilder, which skips this method when the image list is
        // null.
        NodeList nl = (NodeList) node;
        Image i = new Image();
        String description = nl.getNodeStringValue("description");
        // Dimensions are not parsed, so non-numeric text is kept as given.
        String height = nl.getNodeStringValue("height");
        String link = nl.getNodeStringValue("link");
        String title = nl.getNodeStringValue("title");
        String url = nl.getNodeStringValue("url");
        String width = nl.getNodeStringValue("width");
        i.setDescription(description);
        i.setHeight(height);
        i.setLink(link);
        i.setTitle(title);
        i.setUrl(url);
        i.setWidth(width);
        return i;
    }
}
