package com.weldevio.rss;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * Test helper: reads the test feeds and serves feeds by path on 127.0.0.1.
 */
public final class TestFeeds {

	private TestFeeds() {
	}

	public static String read(String resource) {
		try (InputStream in = TestFeeds.class.getResourceAsStream("/" + resource)) {
			return IOUtils.toString(in, "UTF-8");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Serves the current text of feeds.get(path) on a free port; the map may change between calls.
	 */
	public static HttpServer serve(Map<String, String> feeds) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = feeds.get(exchange.getRequestURI().getPath()).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static String url(HttpServer server, String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
}
