/*
 * Runs each wrapped reader in the order given and gathers the feeds they return; a reader that
 * throws has its stack trace printed and is left out, so the list can be shorter than the reader
 * count.
 */
package com.weldevio.rss.reader;

import com.weldevio.rss.feed.RSS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RSSListReader {

	private List<RSSReader> rssReaders;

	public RSSListReader(RSSReader... rssReaders) {
		setRssReaders(Arrays.asList(rssReaders));
	}

	protected List<RSSReader> getRssReaders() {
		return rssReaders;
	}

	protected void setRssReaders(List<RSSReader> rssReaders) {
		this.rssReaders = rssReaders;
	}

	public <T extends RSS> List<T> readRSS() {
		List<T> rssList = new ArrayList<>();
		for (RSSReader reader : getRssReaders()) {
			try {
				rssList.add(reader.readRSS());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rssList;
	}
}
