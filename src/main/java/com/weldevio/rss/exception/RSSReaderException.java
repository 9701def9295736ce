package com.weldevio.rss.exception;

/**
 * Unchecked error raised while a feed is read.
 */
public class RSSReaderException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RSSReaderException(String message) {
		super(message);
	}

	public RSSReaderException(String message, Throwable cause) {
		super(message, cause);
	}
}
