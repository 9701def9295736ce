package com.weldevio.rss.feed;

/**
 * Media object attached to an item: url, length in bytes and MIME type, as read.
 */
public class Enclosure {

	private String url;

	private String length;

	private String type;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
