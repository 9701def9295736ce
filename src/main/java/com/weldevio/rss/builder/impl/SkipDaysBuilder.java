/*
 * Builds a SkipDays by adding the text of every day child, in list order, with no check on the day
 * names.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.SkipDays;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;
import com.weldevio.rss.xml.NodeString;

import java.util.Iterator;
import java.util.List;

public class SkipDaysBuilder extends ObjectBuilder<SkipDays> {

    @Override
    public SkipDays buildObject(Node node) {
        NodeList nl = (NodeList) node;
        SkipDays s = new SkipDays();
        // If no day children are returned, the SkipDays comes back empty.
        List<NodeString> skipDaysList = nl.getNodesString("day");
        Iterator<NodeString> skipDaysListIterator = skipDaysList.iterator();
        while (skipDaysListIterator.hasNext()) {
            NodeString ns = skipDaysListIterator.next();
            s.addSkipDay(ns.getValue());
        }
        return s;
    }
}
