package com.weldevio.rss.builder.impl.sy;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.extension.sy.ChannelSy;
import com.weldevio.rss.util.DateUtility;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;

import java.util.Date;

/**
 * <p>
 * <b>Title:</b>ChannelSyBuilder.java
 * </p>
 * <p>
 * <b>Description:</b> Permite transformar un NodeList en un ChannelSy.
 * </p>
 */
public class ChannelSyBuilder extends ObjectBuilder<ChannelSy> {

    private String prefix;

    public ChannelSyBuilder(String prefix) {
        this.prefix = prefix;
    }

    public ChannelSy buildObject(Node node) {
        final NodeList channelNodeList = (NodeList) node;

        final String prefix = this.prefix;
        return new ChannelSy() {
            // sy:updateFrequency holds the number of updates and sy:updatePeriod the word (hourly,
            // daily, ...), which ChannelSy names the other way round.
            public String getUpdatePeriod() {
                return channelNodeList.getNodeStringValue(prefix + ":updateFrequency");
            }

            public String getUpdateFrequency() {
                return channelNodeList.getNodeStringValue(prefix + ":updatePeriod");
            }

            public String getUpdateBase() {
                return channelNodeList.getNodeStringValue(prefix + ":updateBase");
            }

            // Parses the raw updateBase text again on every call.
            public Date getUpdateBaseAsDate() {
                return DateUtility.getDateFromW3CDTF(this.getUpdateBase());
            }

            // A missing or blank update period (sy:updateFrequency) gives null. Any other text that
            // is not an integer makes Integer.valueOf throw NumberFormatException.
            public Integer getUpdatePeriodAsInteger() {
                return (this.getUpdatePeriod() != null && this.getUpdatePeriod().trim().length() > 0) ? Integer
                        .valueOf(this.getUpdatePeriod())
                        : null;
            }
        };
    }

}
