/*
 * Holds a channel image with every field kept as the text read, and parses width and height only
 * when asked, so bad text fails at that call rather than on set.
 */
package com.weldevio.rss.feed;

/**
 * Image of a channel; height and width are kept as read.
 */
public class Image {

	private String url;

	private String title;

	private String link;

	private String description;

	private String width;

	private String height;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Height and width as numbers, or null when absent.
	 */
	public Integer getHeightAsInteger() {
		// Trimming lets " 88 " give 88; non-numeric text such as "88px" makes Integer.valueOf
		// throw NumberFormatException.
		return height != null ? Integer.valueOf(height.trim()) : null;
	}

	/**
	 * Same rule as the height.
	 */
	public Integer getWidthAsInteger() {
		return width != null ? Integer.valueOf(width.trim()) : null;
	}
}
