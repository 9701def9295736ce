/*
 * Builds a Cloud from a node's domain, port, protocol, registerProcedure and path attributes, all
 * kept as strings with no parsing or checks.
 */
package com.weldevio.rss.builder.impl;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.feed.Cloud;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeString;

public class CloudBuilder extends ObjectBuilder<Cloud> {

    @Override
    public Cloud buildObject(Node node) {
        Cloud c = null;
        // Null input gives null; ChannelBuilder calls through buildBean, which already catches
        // null.
        if (node != null) {
            NodeString ns = (NodeString) node;
            c = new Cloud();
            String domain = ns.getAttributeValue("domain");
            // The port stays a string, so non-numeric text is stored as given.
            String port = ns.getAttributeValue("port");
            String protocol = ns.getAttributeValue("protocol");
            String registerProcedure = ns.getAttributeValue("registerProcedure");
            String path = ns.getAttributeValue("path");
            c.setPath(path);
            c.setDomain(domain);
            c.setPort(port);
            c.setProtocol(protocol);
            c.setRegisterProcedure(registerProcedure);
        }
        return c;
    }
}
