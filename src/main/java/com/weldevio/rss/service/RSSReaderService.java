/*
 * Gives callers the stored text of a feed looked up by its name.
 */
package com.weldevio.rss.service;

public interface RSSReaderService {

	String getFeedFor(String rssName);
	
}
