package com.weldevio.rss.exception;

/**
 * Unchecked error raised while a feed is transformed, e.g. for an unknown transformer name.
 */
public class RSSTransformerException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RSSTransformerException(String message) {
		super(message);
	}
}
