/*
 * Builds a Channel, created as a ChannelExtension, from a channel NodeList by copying child text
 * values into setters and handing nested elements to sub-builders. Each sub-builder comes from a
 * protected factory method, so a subclass can swap one by overriding it. The factories run once
 * per buildObject call, and one ItemBuilder instance builds every item child. Nested elements pass
 * through buildBean, so a null lookup result becomes a null field instead of a call into
 * buildObject.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Category;
import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.ChannelExtension;
import com.weldevio.rss.feed.Cloud;
import com.weldevio.rss.feed.Image;
import com.weldevio.rss.feed.Item;
import com.weldevio.rss.feed.SkipDays;
import com.weldevio.rss.feed.SkipHours;
import com.weldevio.rss.feed.TextInput;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

import java.util.Iterator;
import java.util.List;

public class ChannelBuilder extends ObjectBuilder<Channel> {


    @Override
    public Channel buildObject(Node node) {
        // The caller must pass a NodeList; any other Node type fails this cast with
        // ClassCastException.
        final NodeList channelNodeList = (NodeList) node;
        ObjectBuilder<SkipHours> skipHoursBuilder = getSkipHoursBuilder();
        ObjectBuilder<TextInput> textInputBuilder = getTextInputBuilder();
        ObjectBuilder<Category> categoryBuilder = getCategoryBuilder();
        ObjectBuilder<SkipDays> skipDaysBuilder = getSkipDaysBuilder();
        ObjectBuilder<Cloud> cloudBuilder = getCloudBuilder();
        ObjectBuilder<Image> imageBuilder = getImageBuilder();
        ObjectBuilder<Item> itemBuilder = getItemBuilder();
        // The runtime type is ChannelExtension, so callers may downcast the returned Channel.
        final Channel channel = new ChannelExtension();
        // Category is guarded by hasNodes and read with getNode, and only one Category is stored
        // on the channel.
        if (channelNodeList.hasNodes("category")) {
            channel.setCategory(categoryBuilder.buildBean(channelNodeList.getNode("category")));
        }
        // Cloud has no guard; if getFirstNode returns null, buildBean sets a null cloud.
        channel.setCloud(cloudBuilder.buildBean(channelNodeList.getFirstNode("cloud")));
        channel.setCopyright(channelNodeList.getNodeStringValue("copyright"));
        channel.setDescription(channelNodeList.getNodeStringValue("description"));
        channel.setDocs(channelNodeList.getNodeStringValue("docs"));
        List<NodeList> itemNodeList = channelNodeList.getNodesList("item");
        // Items are appended in list order; the default ItemBuilder returns a new Item for each
        // non-null list.
        Iterator<NodeList> itemNodeListIterator = itemNodeList.iterator();
        while (itemNodeListIterator.hasNext()) {
            NodeList nl = itemNodeListIterator.next();
            Item i = itemBuilder.buildBean(nl);
            channel.addItem(i);
        }
        channel.setGenerator(channelNodeList.getNodeStringValue("generator"));
        // Image, skipDays, skipHours and textInput have child elements, so they are fetched as
        // NodeLists with getFirstNodesList.
        channel.setImage(imageBuilder.buildBean(channelNodeList.getFirstNodesList("image")));
        channel.setLanguage(channelNodeList.getNodeStringValue("language"));
        channel.setLastBuildDate(channelNodeList.getNodeStringValue("lastBuildDate"));
        channel.setLink(channelNodeList.getNodeStringValue("link"));
        channel.setManagingEditor(channelNodeList.getNodeStringValue("managingEditor"));
        channel.setPubDate(channelNodeList.getNodeStringValue("pubDate"));
        channel.setRating(channelNodeList.getNodeStringValue("rating"));
        channel.setSkipDays(skipDaysBuilder.buildBean(channelNodeList.getFirstNodesList("skipDays")));
        channel.setSkipHours(skipHoursBuilder.buildBean(channelNodeList.getFirstNodesList("skipHours")));
        channel.setTextInput(textInputBuilder.buildBean(channelNodeList.getFirstNodesList("textInput")));
        channel.setTitle(channelNodeList.getNodeStringValue("title"));
        channel.setTtl(channelNodeList.getNodeStringValue("ttl"));
        channel.setWebMaster(channelNodeList.getNodeStringValue("webMaster"));
        return channel;
    }

    /**
     * Factory hooks: each returns a new builder, and overriding one changes how that element is
     * built.
     */
    protected ObjectBuilder<Category> getCategoryBuilder() {
        return new CategoryBuilder();
    }

    protected ObjectBuilder<Cloud> getCloudBuilder() {
        return new CloudBuilder();
    }

    protected ObjectBuilder<Item> getItemBuilder() {
        return new ItemBuilder();
    }

    protected ObjectBuilder<Image> getImageBuilder() {
        return new ImageBuilder();
    }

    protected ObjectBuilder<SkipDays> getSkipDaysBuilder() {
        return new SkipDaysBuilder();
    }

    protected ObjectBuilder<SkipHours> getSkipHoursBuilder() {
        return new SkipHoursBuilder();
    }

    protected ObjectBuilder<TextInput> getTextInputBuilder() {
        return new TextInputBuilder();
    }

}
