/*
 * Returns a new empty JSONFeed without reading the given feed.
 */
package com.weldevio.rss.json.builder;

import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.json.object.JSONFeed;

public class JSONObjectBuilder {

	public JSONFeed builderJSON(RSS rss) {
		return new JSONFeed();
	}
}
