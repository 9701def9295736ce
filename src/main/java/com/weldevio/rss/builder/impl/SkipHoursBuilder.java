/*
 * Builds a SkipHours by adding the text of every hour child, in list order; hours stay strings and
 * are not range-checked.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.SkipHours;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;
import com.weldevio.rss.xml.NodeString;

import java.util.Iterator;
import java.util.List;

public class SkipHoursBuilder extends ObjectBuilder<SkipHours> {

    @Override
    public SkipHours buildObject(Node node) {
        NodeList nl = (NodeList) node;
        SkipHours s = new SkipHours();
        // If no hour children are returned, the SkipHours comes back empty.
        List<NodeString> skipHoursList = nl.getNodesString("hour");
        Iterator<NodeString> skipHoursListIterator = skipHoursList.iterator();
        while (skipHoursListIterator.hasNext()) {
            NodeString ns = skipHoursListIterator.next();
            s.addSkipHour(ns.getValue());
        }
        return s;
    }
}
