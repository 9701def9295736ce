package com.weldevio.rss.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Days of the skipDays element, as read and in document order.
 */
public class SkipDays {

	private List<String> skipDays = new ArrayList<String>();

	public List<String> getSkipDays() {
		return skipDays;
	}

	public void addSkipDay(String skipDay) {
		getSkipDays().add(skipDay);
	}
}
