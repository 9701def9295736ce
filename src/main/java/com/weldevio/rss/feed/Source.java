package com.weldevio.rss.feed;

/**
 * Channel an item came from: its title and its url attribute.
 */
public class Source {

	private String value;

	private String url;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
