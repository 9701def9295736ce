/*
 * Supplies the RSSReader base by opening a stream on a feed URL. The URL is parsed from text once,
 * in the constructor, where a malformed address throws a RuntimeException.
 */
package com.weldevio.rss.reader.impl;

import com.weldevio.rss.reader.RSSReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class RSSURLReader extends RSSReader {

	private URL feedURL;
	
	public RSSURLReader(String feedURL) {
		try {
			setFeedURL(new URL(feedURL));
		} catch (MalformedURLException e) {
			throw new RuntimeException("Malformed feed url [" + feedURL + "].");
		}
	}

	public URL getFeedURL() {
		return feedURL;
	}

	public void setFeedURL(URL feedURL) {
		this.feedURL = feedURL;
	}

	@Override
	protected InputStream getRSSInputStream() {
		try {
			// Each call opens a new connection to the feed; I/O failures come back as an unchecked
			// RuntimeException.
			return getFeedURL().openStream();
		} catch (IOException e) {
			throw new RuntimeException("IO error on rss stream.", e);
		}
	}

}
