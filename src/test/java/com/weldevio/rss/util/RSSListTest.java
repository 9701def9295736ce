/*
 * Checks that RSSList.getRSSByTitle returns feeds whose whole title or whole description matches
 * the query, ignoring case.
 */
package com.weldevio.rss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.reader.impl.RSSStringReader;

import java.util.Collections;

import org.junit.Test;

public class RSSListTest {

	private final RSS alpha = feed("Alpha News", "First feed");
	private final RSS beta = feed("Beta", "Alpha News in short");
	private final RSS gamma = feed("Gamma", "Weekly");
	private final RSSList list = new RSSList(alpha, beta, gamma);

	@Test
	public void findsFeedsByWholeTitleOrDescription() {
		// Only alpha's title equals this query ignoring case. Beta's description has extra words,
		// so beta is left out.
		assertEquals(Collections.singletonList(alpha), list.getRSSByTitle("ALPHA news"));
		assertEquals(Collections.singletonList(beta), list.getRSSByTitle("alpha news in short"));
		// A match on only part of the title returns an empty list.
		assertTrue(list.getRSSByTitle("Alpha").isEmpty());
	}

	/**
	 * The title and description are inserted into the XML unescaped.
	 */
	private static RSS feed(String title, String description) {
		return new RSSStringReader("<rss version=\"2.0\"><channel><title>" + title + "</title><description>"
				+ description + "</description></channel></rss>").readRSS();
	}
}
