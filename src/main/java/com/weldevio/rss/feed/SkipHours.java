package com.weldevio.rss.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hours of the skipHours element, as read and in document order.
 */
public class SkipHours {

	private List<String> skipHours = new ArrayList<String>();

	public List<String> getSkipHours() {
		return skipHours;
	}

	public void addSkipHour(String skipHour) {
		getSkipHours().add(skipHour);
	}
}
