package com.weldevio.rss.feed;

/**
 * Unique identifier of an item; permaLink tells whether it is a link to the item.
 */
public class Guid {

	private String value;

	private boolean permaLink;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isPermaLink() {
		return permaLink;
	}

	public void setPermaLink(boolean permaLink) {
		this.permaLink = permaLink;
	}
}
