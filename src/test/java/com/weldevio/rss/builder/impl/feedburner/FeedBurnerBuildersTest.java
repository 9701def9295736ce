/*
 * Checks that the feedburner builders read channel and item elements under whatever prefix they
 * are given. They are tested both on a node list parsed from a feed string and on one assembled by
 * hand.
 */
package com.weldevio.rss.builder.impl.feedburner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weldevio.rss.feed.RSSExtension;
import com.weldevio.rss.feed.extension.feedburner.ChannelFeedBurner;
import com.weldevio.rss.feed.extension.feedburner.ItemFeedBurner;
import com.weldevio.rss.reader.impl.RSSStringReader;
import com.weldevio.rss.xml.NodeList;

import java.util.Collections;

import org.junit.Test;

public class FeedBurnerBuildersTest {

	/**
	 * Read as RSSExtension to reach the raw node list; its first channel holds an attribute-only
	 * info element, two feedFlares and one item with an origLink.
	 */
	private final NodeList channel = new RSSStringReader("<rss version=\"2.0\" xmlns:fb=\"http://rssnamespace.org/feedburner/ext/1.0\">"
			+ "<channel><title>T</title><fb:info uri=\"weldevio\"/><fb:browserFriendly>Subscribe</fb:browserFriendly>"
			+ "<fb:feedFlare href=\"http://a.example/add\" src=\"http://a.example/a.gif\">Add to A</fb:feedFlare>"
			+ "<fb:feedFlare href=\"http://b.example/add\" src=\"http://b.example/b.gif\">Add to B</fb:feedFlare>"
			+ "<item><title>i</title><fb:origLink>http://orig.example/1</fb:origLink></item></channel></rss>")
			.<RSSExtension>readRSS().getRssNodeList().getFirstNodesList("channel");

	@Test
	public void readsTheChannelElementsUnderTheGivenPrefix() {
		ChannelFeedBurner feedBurner = new ChannelFeedBurnerBuilder("fb").buildBean(channel);
		assertEquals("Subscribe", feedBurner.getBrowserFriendly());
		assertEquals("weldevio", feedBurner.getInfo().getUri());
		assertEquals(2, feedBurner.getFeedFlaresSize());
		// Flares keep document order, so index 1 is the B flare and index 0 the A flare.
		assertEquals("http://b.example/add", feedBurner.getFeedFlare(1).getHRef());
		assertEquals("http://b.example/b.gif", feedBurner.getFeedFlare(1).getSrc());
		assertEquals("Add to A", feedBurner.getFeedFlare(0).getValue());
		// Indexes outside 0 to size minus one, here 2 and -1, are expected to give null rather
		// than throw.
		assertNull(feedBurner.getFeedFlare(2));
		assertNull(feedBurner.getFeedFlare(-1));
		// The prefix must equal the one in the element names; with "feedburner" instead of "fb"
		// nothing matches and the value is null.
		assertNull(new ChannelFeedBurnerBuilder("feedburner").buildBean(channel).getBrowserFriendly());
	}

	@Test
	public void readsAHandBuiltChannelHoldingAnAttributeOnlyElement() {
		// fb:info is added with only a uri attribute and fb:browserFriendly with only text, the
		// two shapes the builder must read.
		NodeList built = new NodeList("channel", "channel", null);
		built.addNodeAttributes("fb:info", Collections.singletonMap("uri", "weldevio"));
		built.addNodeString("fb:browserFriendly", "Subscribe");
		ChannelFeedBurner feedBurner = new ChannelFeedBurnerBuilder("fb").buildBean(built);
		assertEquals("Subscribe", feedBurner.getBrowserFriendly());
		assertEquals("weldevio", feedBurner.getInfo().getUri());
	}

	@Test
	public void readsTheItemOrigLink() {
		ItemFeedBurner item = new ItemFeedBurnerBuilder("fb").buildBean(channel.getFirstNodesList("item"));
		assertEquals("http://orig.example/1", item.getOrigLink());
		assertNull(item.getOrigEnclosureLink());
	}
}
