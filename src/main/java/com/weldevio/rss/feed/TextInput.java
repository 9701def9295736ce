/*
 * Plain bean for the text input box of a channel, keeping its title, description, name and link as
 * text with no checks; unset fields stay null.
 */
package com.weldevio.rss.feed;

/**
 * Text input box shown with a channel.
 */
public class TextInput {

	private String title;

	private String description;

	private String name;

	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
