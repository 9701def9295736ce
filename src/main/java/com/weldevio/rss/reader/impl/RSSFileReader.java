/*
 * Supplies feed bytes to the RSSReader base from a file on disk, named by a path string that can
 * be changed after construction. Each getRSSInputStream call opens a new stream, and a missing
 * file becomes an RSSFileNotFoundException carrying the path.
 */
package com.weldevio.rss.reader.impl;

import com.weldevio.rss.exception.RSSFileNotFoundException;
import com.weldevio.rss.reader.RSSReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class RSSFileReader extends RSSReader {
	
	private String fileName;
	
	public RSSFileReader(String fileName) {
		setFileName(fileName);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	protected InputStream getRSSInputStream() {
		try {
			File file = new File(getFileName());
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			throw new RSSFileNotFoundException("RSS file [" + getFileName() + "] not found [" + e.getMessage() + "]", e);
		}
	}

}
