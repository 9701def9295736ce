package com.weldevio.rss.json.object;

/**
 * JSON object of a feed, as built by JSONObjectBuilder.
 */
public class JSONFeed {
}
