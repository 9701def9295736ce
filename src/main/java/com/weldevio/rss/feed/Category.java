package com.weldevio.rss.feed;

/**
 * Category of a channel or an item: its text and the domain attribute.
 */
public class Category {

	private String value;

	private String domain;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
