/*
 * Holds one item as the text of its elements plus enclosure, guid and source beans, which stay
 * null when absent, and keeps its categories in the order addCategory receives them.
 */
package com.weldevio.rss.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Item of a channel: its elements as read and its categories in document order.
 */
public class Item {

	/**
	 * Created empty, so hasCategories is false and getCategories is never null for an item without
	 * categories; the getter hands out this live list, so direct changes affect the item.
	 */
	private List<Category> categories = new ArrayList<Category>();

	private String title;

	private String link;

	private String description;

	private String author;

	private String comments;

	private String pubDate;

	private Enclosure enclosure;

	private Guid guid;

	private Source source;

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

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public Enclosure getEnclosure() {
		return enclosure;
	}

	public void setEnclosure(Enclosure enclosure) {
		this.enclosure = enclosure;
	}

	public Guid getGuid() {
		return guid;
	}

	public void setGuid(Guid guid) {
		this.guid = guid;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public List<Category> getCategories() {
		return categories;
	}

	/**
	 * Appends at the end; a repeated category is kept twice, since the list does no duplicate
	 * check.
	 */
	public void addCategory(Category category) {
		getCategories().add(category);
	}

	public boolean hasCategories() {
		return !getCategories().isEmpty();
	}
}
