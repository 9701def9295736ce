/*
 * Holds a channel as the text of its simple elements, plus beans for its optional parts and its
 * items in the order addItem receives them. The has methods report whether an optional part is
 * set: they test for null, or for an empty list in the case of items. getTtlAsInteger parses the
 * ttl text only when it is called.
 */
package com.weldevio.rss.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel of a feed: its elements as read, its items in document order and its optional parts.
 */
public class Channel {

	/**
	 * Created empty, so getItems, addItem and hasItems never meet null; getItems hands out this
	 * live list, so adding to it directly also changes the channel.
	 */
	private List<Item> items = new ArrayList<Item>();

	private String title;

	private String link;

	private String description;

	private String language;

	private String copyright;

	private String managingEditor;

	private String webMaster;

	private String pubDate;

	private String lastBuildDate;

	private String generator;

	private String docs;

	private String ttl;

	private String rating;

	/**
	 * A single category: a second setCategory replaces the first, unlike Item, which keeps a list.
	 */
	private Category category;

	private Cloud cloud;

	private Image image;

	private TextInput textInput;

	private SkipDays skipDays;

	private SkipHours skipHours;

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

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getManagingEditor() {
		return managingEditor;
	}

	public void setManagingEditor(String managingEditor) {
		this.managingEditor = managingEditor;
	}

	public String getWebMaster() {
		return webMaster;
	}

	public void setWebMaster(String webMaster) {
		this.webMaster = webMaster;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public String getLastBuildDate() {
		return lastBuildDate;
	}

	public void setLastBuildDate(String lastBuildDate) {
		this.lastBuildDate = lastBuildDate;
	}

	public String getGenerator() {
		return generator;
	}

	public void setGenerator(String generator) {
		this.generator = generator;
	}

	public String getDocs() {
		return docs;
	}

	public void setDocs(String docs) {
		this.docs = docs;
	}

	public String getTtl() {
		return ttl;
	}

	public void setTtl(String ttl) {
		this.ttl = ttl;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public Cloud getCloud() {
		return cloud;
	}

	public void setCloud(Cloud cloud) {
		this.cloud = cloud;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public TextInput getTextInput() {
		return textInput;
	}

	public void setTextInput(TextInput textInput) {
		this.textInput = textInput;
	}

	public SkipDays getSkipDays() {
		return skipDays;
	}

	public void setSkipDays(SkipDays skipDays) {
		this.skipDays = skipDays;
	}

	public SkipHours getSkipHours() {
		return skipHours;
	}

	public void setSkipHours(SkipHours skipHours) {
		this.skipHours = skipHours;
	}

	public List<Item> getItems() {
		return items;
	}

	/**
	 * Appends at the end, so items keep the order of the calls; duplicates and null are added as
	 * given.
	 */
	public void addItem(Item item) {
		getItems().add(item);
	}

	/**
	 * False for a new channel, and again once every item has been removed through the list from
	 * getItems.
	 */
	public boolean hasItems() {
		return !getItems().isEmpty();
	}

	public boolean hasCloud() {
		return getCloud() != null;
	}

	public boolean hasImage() {
		return getImage() != null;
	}

	public boolean hasTextInput() {
		return getTextInput() != null;
	}

	public boolean hasSkipDays() {
		return getSkipDays() != null;
	}

	public boolean hasSkipHours() {
		return getSkipHours() != null;
	}

	/**
	 * True for any non-null text, even text that is not a number, so hasTtl does not guarantee
	 * that getTtlAsInteger succeeds.
	 */
	public boolean hasTtl() {
		return getTtl() != null;
	}

	/**
	 * The ttl in minutes, or null when it is absent.
	 */
	public Integer getTtlAsInteger() {
		// Trimming first lets " 45 " give 45; text such as "45m" makes Integer.valueOf throw
		// NumberFormatException.
		return ttl != null ? Integer.valueOf(ttl.trim()) : null;
	}
}
