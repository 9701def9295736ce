package com.weldevio.rss.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.weldevio.rss.TestFeeds;
import com.weldevio.rss.exception.RSSTransformerException;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.json.JSONPropertyArrayItem;
import com.weldevio.rss.json.builder.JSONObjectBuilder;
import com.weldevio.rss.reader.impl.RSSStringReader;

import org.junit.Test;

public class RSSTransformersTest {

	private final RSS full = new RSSStringReader(TestFeeds.read("full.xml")).readRSS();

	@Test
	public void eachTransformerWritesItsOwnParts() {
		String json = transform(full, "full_rss_transformer");
		assertHas(json, "\"title\":\"Weldevio News\"", "\"ttl\":\"45\"", "\"textInputName\":\"q\"", "\"imageWidth\":88",
				"\"port\":80", "\"protocol\":\"xml-rpc\"", "\"skipDays\":[", "\"\":\"Sunday\"", "\"skipHours\":[",
				"\"items\":[", "\"categories\":[", "\"domain\":\"http://cat.example/\"", "\"title\":\"Second\"",
				"\"textInputTitle\":\"Search\"", "\"description\":\"Daily news\"", "\"link\":\"http://news.example/\"");
		assertHasNot(json, "\"title\":\"Search\"", "\"description\":\"Search the news\"");

		json = transform(full, "Normal_RSS_Transformer");
		assertHas(json, "\"imageUrl\":\"http://news.example/logo.png\"", "\"skipDays\":[", "\"skipHours\":[",
				"\"title\":\"First\"");
		assertHasNot(json, "\"port\"", "textInput");

		json = transform(full, "BASIC_RSS_TRANSFORMER");
		assertHas(json, "\"description\":\"Daily news\"", "\"title\":\"First\"", "\"value\":\"tech\"");
		assertHasNot(json, "\"imageUrl\"", "\"port\"", "textInput", "skipDays", "skipHours");
	}

	@Test(expected = RSSTransformerException.class)
	public void refusesAnUnknownName() {
		transform(full, "XML_RSS_TRANSFORMER");
	}

	@Test
	public void eachTransformGivesOnlyItsOwnFeed() {
		transform(full, "BASIC_RSS_TRANSFORMER");
		String json = transform(feed("<title>Other</title>"), "BASIC_RSS_TRANSFORMER");
		assertHas(json, "\"title\":\"Other\"");
		assertHasNot(json, "Weldevio News");
	}

	@Test
	public void writesNullForAnImageWithoutSize() {
		String json = transform(feed("<title>T</title><image><url>u</url></image>"), "FULL_RSS_TRANSFORMER");
		assertHas(json, "\"imageHeight\":null", "\"imageWidth\":null");
	}

	@Test
	public void writesValidJSONForEmptyArraysAndControlCharacters() {
		RSS rss = feed("<title>T</title><skipHours><x>1</x></skipHours>");
		rss.getChannel().setDescription("line\none\ttab");
		String json = transform(rss, "NORMAL_RSS_TRANSFORMER");
		assertHas(json, "\"description\":\"line\\u000aone\\u0009tab\"");
		assertFalse(json, json.matches("(?s).*,\\s*[}\\]].*"));

		JSONPropertyArrayItem item = new JSONPropertyArrayItem();
		item.createStringProperty("a", "1");
		item.createArrayProperty("empty");
		assertEquals("{\t\"a\":\"1\"\n}", item.toJSON());
	}

	@Test
	public void buildsANewJSONFeedEachTime() {
		JSONObjectBuilder builder = new JSONObjectBuilder();
		assertNotNull(builder.builderJSON(full));
		assertNotSame(builder.builderJSON(full), builder.builderJSON(full));
	}

	private static String transform(RSS rss, String name) {
		return RSSTransformers.createInstance().transformRSS(rss, name);
	}

	private static RSS feed(String channel) {
		return new RSSStringReader("<rss version=\"2.0\"><channel>" + channel + "</channel></rss>").readRSS();
	}

	private static void assertHas(String json, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in " + json, json.contains(part));
		}
	}

	private static void assertHasNot(String json, String... parts) {
		for (String part : parts) {
			assertFalse(part + " in " + json, json.contains(part));
		}
	}
}
