package com.weldevio.rss.feed;

import com.weldevio.rss.builder.impl.sy.ChannelSyBuilder;
import com.weldevio.rss.feed.extension.sy.ChannelSy;
import com.weldevio.rss.xml.NodeList;

/**
 * RSS that keeps the rss node list it was built from, so that extension elements are read from
 * it on demand.
 */
public class RSSExtension extends RSS {

	public static final String SY_NAMESPACE = "http://purl.org/rss/1.0/modules/syndication/";

	private NodeList rssNodeList;

	public RSSExtension(NodeList rssNodeList) {
		this.rssNodeList = rssNodeList;
	}

	public NodeList getRssNodeList() {
		return rssNodeList;
	}

	/**
	 * The syndication elements of the first channel, under the prefix the feed declares for the
	 * module; null when the feed does not declare it. Worked out on each call, because the
	 * namespaces are added after the bean is built.
	 */
	public ChannelSy getChannelSy() {
		String prefix = getNamespacePrefix(SY_NAMESPACE);
		return prefix != null ? new ChannelSyBuilder(prefix).buildBean(getRssNodeList().getFirstNodesList("channel")) : null;
	}
}
