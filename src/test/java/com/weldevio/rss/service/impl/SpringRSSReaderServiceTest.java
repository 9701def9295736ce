/*
 * Checks that the RSS reader service downloads each feed registered by name and sets when each one
 * should next be read. Feeds come from a local HTTP server that serves the feeds map, so a test
 * can change what a path returns between updates. The first registered entry's wait is checked
 * from its channel ttl, or 60 minutes when there is none. The sy entry's next update is checked
 * from the syndication fields. The second test checks that the service does not read a feed again
 * before it is due.
 */
package com.weldevio.rss.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.weldevio.rss.TestFeeds;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpringRSSReaderServiceTest {

	private static final String TTL = "<rss version=\"2.0\"><channel><title>T</title><ttl>30</ttl></channel></rss>";
	private static final String SY = "<rss version=\"2.0\" xmlns:sy=\"http://purl.org/rss/1.0/modules/syndication/\">"
			+ "<channel><title>S</title><sy:updatePeriod>daily</sy:updatePeriod><sy:updateFrequency>2</sy:updateFrequency>"
			+ "<sy:updateBase>2026-01-01T10:00:00Z</sy:updateBase></channel></rss>";
	private static final String PLAIN = "<rss version=\"2.0\"><channel><title>P</title></channel></rss>";

	private final Map<String, String> feeds = new HashMap<String, String>();
	private final SpringRSSReaderService service = new SpringRSSReaderService();
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		feeds.put("/ttl.xml", TTL);
		feeds.put("/sy.xml", SY);
		feeds.put("/plain.xml", PLAIN);
		server = TestFeeds.serve(feeds);
	}

	@After
	public void stop() {
		// A delay of 0 stops the server at once, so the next test can start its own server in
		// serve.
		server.stop(0);
	}

	@Test
	public void updatesRegisteredFeedsAndServesThemByName() {
		service.agregarRSS("ttl", TestFeeds.url(server, "/ttl.xml"));
		service.agregarRSS("sy", TestFeeds.url(server, "/sy.xml"));
		service.actualizarRSS();
		assertEquals(TTL, service.getFeedFor("ttl"));
		assertEquals(SY, service.getFeedFor("sy"));
		assertNull(service.getFeedFor("other"));
		// ttl 30 gives 30 × 60000 = 1,800,000 ms between the last update and the next one, within
		// one second.
		assertEquals(30 * 60000, waitAfterUpdate(), 1000);
		// Index 1 is the second entry registered, "sy". Its next update is expected at updateBase
		// plus two days.
		assertEquals(Instant.parse("2026-01-01T10:00:00Z").plus(2, ChronoUnit.DAYS).toEpochMilli(),
				service.findAll().get(1).getaActualizar().getTime());
	}

	@Test
	public void readsAFeedAgainOnlyWhenDue() {
		service.agregarRSS("plain", TestFeeds.url(server, "/plain.xml"));
		service.actualizarRSS();
		// With no ttl the wait is 60 × 60000 = 3,600,000 ms.
		assertEquals(60 * 60000, waitAfterUpdate(), 1000);
		// Points the path at different content. PLAIN is still returned afterwards, which shows
		// the second update did not read the feed again.
		feeds.put("/plain.xml", TTL);
		service.actualizarRSS();
		assertEquals(PLAIN, service.getFeedFor("plain"));
	}

	/**
	 * Takes the first registered entry and returns its next-update time minus its last-update
	 * time, in milliseconds.
	 */
	private long waitAfterUpdate() {
		SpringRSSReaderService.URLRss urlRss = service.findAll().get(0);
		return urlRss.getaActualizar().getTime() - urlRss.getUltimaActualizacion().getTime();
	}
}
