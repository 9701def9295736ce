package com.weldevio.rss.exception;

/**
 * The feed file to read does not exist or cannot be opened.
 */
public class RSSFileNotFoundException extends RSSReaderException {

	private static final long serialVersionUID = 1L;

	public RSSFileNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
