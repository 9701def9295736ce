package com.weldevio.rss.feed;

/**
 * Channel built by ChannelBuilder, the type that extension elements of a channel belong to.
 */
public class ChannelExtension extends Channel {
}
