package com.weldevio.rss.exception;

/**
 * The content read is not an RSS document or not well-formed XML.
 */
public class RSSInvalidFormatException extends RSSReaderException {

	private static final long serialVersionUID = 1L;

	public RSSInvalidFormatException(String message) {
		super(message);
	}

	public RSSInvalidFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
