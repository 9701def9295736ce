/*
 * Supplies the RSSReader base from feed text held in memory, turned into a stream in the given
 * character encoding, or in UTF_8_ENCODING when only the text is given.
 */
package com.weldevio.rss.reader.impl;

import com.weldevio.rss.reader.RSSReader;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class RSSStringReader extends RSSReader {
	
	private String rss;
	
	private String encoding;

	public RSSStringReader(String rss, String encoding) {
		setRss(rss);
		setEncoding(encoding);
	}
	
	public RSSStringReader(String rss) {
		this(rss, UTF_8_ENCODING);
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getRss() {
		return rss;
	}

	public void setRss(String rss) {
		this.rss = rss;
	}

	@Override
	protected InputStream getRSSInputStream() {
		try {
			// The encoding is applied only here, when the stream is built, not when the reader is
			// constructed; an IOException is rethrown unchecked.
			return IOUtils.toInputStream(getRss(), getEncoding());
		} catch (IOException e) {
			throw new RuntimeException("IO error on rss stream.", e);
		}
	}

}
