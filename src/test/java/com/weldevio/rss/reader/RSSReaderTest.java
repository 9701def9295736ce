/*
 * Checks the readers end to end on strings, a file, a URL served by a local HttpServer, a reader
 * with its own stream and a list of readers, then walks the RSS beans they produce. Further cases
 * cover input that is not a feed, a declared encoding, the syndication module under an unusual
 * prefix, and channel elements that follow nested lists. The feed helper wraps channel content in
 * a minimal rss 2.0 document.
 */
package com.weldevio.rss.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.weldevio.rss.TestFeeds;
import com.weldevio.rss.exception.RSSFileNotFoundException;
import com.weldevio.rss.exception.RSSInvalidFormatException;
import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.Item;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.feed.RSSExtension;
import com.weldevio.rss.feed.extension.sy.ChannelSy;
import com.weldevio.rss.reader.impl.RSSFileReader;
import com.weldevio.rss.reader.impl.RSSStringReader;
import com.weldevio.rss.reader.impl.RSSURLReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RSSReaderTest {

	private static final String SY = "http://purl.org/rss/1.0/modules/syndication/";

	@Test
	public void readsEveryPartOfAFeedFromAString() {
		RSS rss = new RSSStringReader(TestFeeds.read("full.xml")).readRSS();
		assertEquals("2.0", rss.getVersion());
		Channel channel = rss.getChannel();
		assertEquals("Weldevio News", channel.getTitle());
		assertEquals("http://news.example/", channel.getLink());
		assertEquals("Daily news", channel.getDescription());
		// The AsInteger getters are checked here on the ttl, image size and cloud port texts.
		assertEquals(Integer.valueOf(45), channel.getTtlAsInteger());
		assertEquals("http://news.example/logo.png", channel.getImage().getUrl());
		assertEquals(Integer.valueOf(88), channel.getImage().getWidthAsInteger());
		assertEquals(Integer.valueOf(31), channel.getImage().getHeightAsInteger());
		assertEquals("rpc.example", channel.getCloud().getDomain());
		assertEquals(Integer.valueOf(80), channel.getCloud().getPortAsItenger());
		assertEquals("/RPC2", channel.getCloud().getPath());
		assertEquals(Arrays.asList("0", "1"), channel.getSkipHours().getSkipHours());
		assertEquals(Arrays.asList("Saturday", "Sunday"), channel.getSkipDays().getSkipDays());
		assertEquals("q", channel.getTextInput().getName());
		assertEquals("Search", channel.getTextInput().getTitle());

		List<Item> items = channel.getItems();
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals("First", first.getTitle());
		assertEquals("tech", first.getCategories().get(0).getValue());
		assertEquals("http://cat.example/", first.getCategories().get(0).getDomain());
		assertEquals("misc", first.getCategories().get(1).getValue());
		// A category without a domain attribute is expected to leave domain null.
		assertNull(first.getCategories().get(1).getDomain());
		assertEquals("http://news.example/1", first.getGuid().getValue());
		assertEquals("http://news.example/1.mp3", first.getEnclosure().getUrl());
		assertEquals("1234", first.getEnclosure().getLength());
		assertEquals("audio/mpeg", first.getEnclosure().getType());
		assertEquals("Other", first.getSource().getValue());
		assertEquals("http://other.example/rss", first.getSource().getUrl());
		assertEquals("Second", items.get(1).getTitle());
		// The second item has no category or guid elements, so its list is empty and its guid
		// null.
		assertFalse(items.get(1).hasCategories());
		assertNull(items.get(1).getGuid());
	}

	@Test
	public void readsAFileAndRefusesAMissingOne() throws Exception {
		// RSSFileReader takes a path string, so the resource URL goes through a File to get one.
		String path = new File(getClass().getResource("/full.xml").toURI()).getPath();
		assertEquals("Weldevio News", new RSSFileReader(path).<RSS>readRSS().getChannel().getTitle());
		try {
			new RSSFileReader("no/such/feed.xml").readRSS();
			fail();
		} catch (RSSFileNotFoundException expected) {
		}
	}

	@Test
	public void closesTheStreamItReads() {
		// A one-element array lets the anonymous stream record its close, since a captured local
		// must be effectively final.
		final boolean[] closed = {false};
		RSSReader reader = new RSSReader() {
			@Override
			protected InputStream getRSSInputStream() {
				return new ByteArrayInputStream(feed("<title>C</title>").getBytes(StandardCharsets.UTF_8)) {
					@Override
					public void close() {
						closed[0] = true;
					}
				};
			}
		};
		assertEquals("C", reader.<RSS>readRSS().getChannel().getTitle());
		// readRSS is expected to close the stream it got from getRSSInputStream, though the caller
		// never sees that stream.
		assertTrue(closed[0]);
	}

	@Test
	public void readsAURLAndRefusesAMalformedOne() throws Exception {
		// Port 0 lets the server pick a free port; stop(0) in finally frees it even when the
		// assertion fails.
		HttpServer server = TestFeeds.serve(Collections.singletonMap("/feed.xml", TestFeeds.read("full.xml")));
		try {
			RSS rss = new RSSURLReader(TestFeeds.url(server, "/feed.xml")).readRSS();
			assertEquals(2, rss.getChannel().getItems().size());
		} finally {
			server.stop(0);
		}
		try {
			// A malformed URL is expected to fail in the constructor, before any read.
			new RSSURLReader("no url");
			fail();
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void listReaderSkipsAReaderThatThrowsAndKeepsTheOrder() {
		// The middle reader points at a missing file; the list reader must drop that feed and keep
		// A and B in order.
		List<RSS> feeds = new RSSListReader(new RSSStringReader(feed("<title>A</title>")),
				new RSSFileReader("no/such/feed.xml"), new RSSStringReader(feed("<title>B</title>"))).readRSS();
		assertEquals(2, feeds.size());
		assertEquals("A", feeds.get(0).getChannel().getTitle());
		assertEquals("B", feeds.get(1).getChannel().getTitle());
	}

	@Test
	public void refusesWhatIsNotRSS() {
		// An html root, an unclosed rss document and an rss element without a channel must each
		// raise RSSInvalidFormatException.
		for (String xml : new String[] {"<html><body>x</body></html>", "<rss><channel>", "<rss version=\"2.0\"/>"}) {
			try {
				new RSSStringReader(xml).readRSS();
				fail(xml);
			} catch (RSSInvalidFormatException expected) {
			}
		}
	}

	@Test
	public void honoursTheDeclaredEncoding() {
		String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + feed("<title>Canción año</title>");
		// The reader is given the charset named in the XML declaration, and the accented title
		// must come back unchanged.
		RSS rss = new RSSStringReader(xml, "ISO-8859-1").readRSS();
		assertEquals("Canción año", rss.getChannel().getTitle());
	}

	@Test
	public void keepsNamespacesAndReadsSyndicationUnderAnyPrefix() {
		// The module is declared under syn rather than sy, so the prefix has to come from the
		// declaration.
		RSS rss = new RSSStringReader("<rss version=\"2.0\" xmlns:syn=\"" + SY + "\"><channel><title>T</title>"
				+ "<syn:updatePeriod>daily</syn:updatePeriod><syn:updateFrequency>2</syn:updateFrequency>"
				+ "<syn:updateBase>2000-01-01T12:00+00:00</syn:updateBase></channel></rss>").readRSS();
		assertTrue(rss.hasNamespace(SY));
		assertFalse(rss.hasNamespace("http://purl.org/dc/elements/1.1/"));
		ChannelSy sy = ((RSSExtension) rss).getChannelSy();
		assertEquals("daily", sy.getUpdateFrequency());
		assertEquals(Integer.valueOf(2), sy.getUpdatePeriodAsInteger());
		// The expected epoch milliseconds of the updateBase; its +00:00 offset makes the value
		// independent of the default time zone.
		assertEquals(946728000000L, sy.getUpdateBaseAsDate().getTime());
		// A feed that declares no syndication namespace gives null rather than an empty bean.
		assertNull(((RSSExtension) new RSSStringReader(feed("<title>T</title>")).readRSS()).getChannelSy());
	}

	@Test
	public void readsEveryElementAfterNestedListsClose() {
		// The guid holds a nested value element and the link follows two items, so reading must
		// return to channel level once each nested element closes.
		Channel channel = new RSSStringReader(feed("<title>N</title><item><title>a</title>"
				+ "<guid permaLink=\"true\"><value>x</value></guid></item><item><title>b</title></item>"
				+ "<link>http://l/</link>")).<RSS>readRSS().getChannel();
		assertEquals(2, channel.getItems().size());
		assertEquals("x", channel.getItems().get(0).getGuid().getValue());
		assertTrue(channel.getItems().get(0).getGuid().isPermaLink());
		assertEquals("b", channel.getItems().get(1).getTitle());
		assertEquals("http://l/", channel.getLink());

		// Here an image list opens the channel and the title follows it.
		channel = new RSSStringReader(feed("<image><url>u</url></image><title>F</title><item><title>a</title></item>"))
				.<RSS>readRSS().getChannel();
		assertEquals("F", channel.getTitle());
		assertEquals("u", channel.getImage().getUrl());
		assertEquals("a", channel.getItems().get(0).getTitle());
	}

	private static String feed(String channel) {
		return "<rss version=\"2.0\"><channel>" + channel + "</channel></rss>";
	}
}
