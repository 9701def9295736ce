package com.weldevio.rss.reader;

import com.weldevio.rss.builder.ObjectBuilder;
import com.weldevio.rss.builder.impl.RSSBuilder;
import com.weldevio.rss.converter.RSSConverter;
import com.weldevio.rss.exception.RSSInvalidFormatException;
import com.weldevio.rss.exception.RSSReaderException;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.feed.wrapper.RSSWrapper;
import com.weldevio.rss.xml.NodeList;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

/**
 * Base reader: subclasses supply the stream, and this class strips XML processing instructions,
 * parses with XStream and builds the RSS bean.
 */
public abstract class RSSReader {

	public static final String RSS_TAG = "rss";
	public static final String UTF_8_ENCODING = "UTF-8";
	private XStream xStream;

	/**
	 * Answer the input stream for reading rss object
	 * @return InputStream
	 */
	protected abstract InputStream getRSSInputStream();

	public RSSReader() {
		setxStream(new XStream(new DomDriver()));
	}

	public RSSReader(HierarchicalStreamDriver driver) {
		this();
		// this() first sets an XStream on a DomDriver, which is replaced here by one using the
		// given driver.
		setxStream(new XStream(driver));
	}

	public XStream getxStream() {
		return xStream;
	}

	public void setxStream(XStream xStream) {
		this.xStream = xStream;
	}

	/**
	 * Read RSS stream on xml and convert it into a bean object
	 * @return RSS
	 */
	@SuppressWarnings("unchecked")
	public <T extends RSS> T readRSS() {
		/* Getting RSS stream opened */
		try {
			InputStream rssInputStream = getRSSInputStream();

			/* Cleaning xml header */
			String rssContent = cleanXMLHeader(rssInputStream);

			/* Restricting the types that may be built from the feed */
			configureTypePermissions(getxStream());

			/* Configuring RSS for read */
			configureRSS(getxStream());

			/* Convert xml on rss object wrapper */
			RSSWrapper rssWrapper = (RSSWrapper) getxStream().fromXML(rssContent);
			rssWrapper.printRssRoot();

			/* Build the rss object from the nodes read from xml */
			NodeList rssNodeList = rssWrapper.getFirstNodeList(RSS_TAG);
			if(rssNodeList != null) {
				ObjectBuilder<RSS> rssObjectBuilder = getRSSBuilder();
				RSS rss = rssObjectBuilder.buildBean(rssNodeList);
				//Build namespaces to rss object
				addNamespaces(rss, rssContent);
				//Returning rss object
				return (T) rss;
			}
			// A missing rss node and an XML parse failure both surface as
			// RSSInvalidFormatException.
			throw new RSSInvalidFormatException("RSS node is not present.");
		} catch (XStreamException e) {
			throw new RSSInvalidFormatException("XML parse exception.", e);
		}
	}

	/**
	 * Answer the builder for RSS
	 * @return {@link ObjectBuilder}
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected <T extends RSS> ObjectBuilder<T> getRSSBuilder() {
		// The cast through the raw type is unchecked, so a builder for the wrong RSS type only
		// fails where the result is used.
		return (ObjectBuilder<T>) (ObjectBuilder) new RSSBuilder();
	}

	private void configureTypePermissions(XStream xStream) {
		// NONE clears all earlier permissions, so it must come first, and the allowances below
		// then form the whole set.
		xStream.addPermission(NoTypePermission.NONE);
		xStream.addPermission(NullPermission.NULL);
		xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xStream.allowTypes(new Class[] {String.class});
		xStream.allowTypeHierarchy(Collection.class);
		xStream.allowTypeHierarchy(Map.class);
		xStream.allowTypesByWildcard(new String[] {"com.weldevio.rss.**"});
	}

	/**
	 * Configuring Stream for build a RSS object
	 */
	protected void configureRSS(XStream xStream) {
		xStream.alias(RSS_TAG, RSSWrapper.class);
		xStream.registerConverter(new RSSConverter());
	}

	/**
	 * Adding namespaces to RSS object
	 * @param rss
	 * @param rssContent
	 */
	protected void addNamespaces(RSS rss, String rssContent) {
		// Whitespace is reduced so that splitting on single spaces yields attribute tokens. Empty
		// tokens left by longer runs fail the contains check.
		rssContent = rssContent.replaceAll("\n", " ");
		rssContent = rssContent.replaceAll("\t", " ");
		rssContent = rssContent.replaceAll("  ", " ");
		String[] headerSplit = rssContent.split(" ");
		if(headerSplit != null) {
			for (String n : headerSplit) {
				// Any token containing "xmlns" anywhere in the content is added unchanged, e.g.
				// xmlns:dc="x" with its quotes.
				if(n.contains("xmlns")) {
					rss.addNamespace(n);
				}
			}
		}
	}

	/**
	 * Answer the feed content loaded from argument InputStream, without XML header
	 * @param inputStream
	 * @return String
	 */
	protected String cleanXMLHeader(InputStream inputStream) {
		// The stream is closed once read, whether the read succeeds or fails.
		try (InputStream rssInputStream = inputStream) {
			// The bytes are decoded twice: first as UTF-8 only to read the declared encoding, then
			// with that encoding for the content.
			byte[] rssContentBytes = IOUtils.toByteArray(rssInputStream);
			XMLLoader xmlLoader = new XMLLoader(new String(rssContentBytes, UTF_8_ENCODING));
			return xmlLoader.load(rssContentBytes);
		} catch (IOException e) {
			throw new RSSReaderException("IO error on converting rss stream in bytes array.", e);
		}
	}

	/**
	 * Class for loading XML and clean XML header
	 */
	class XMLLoader {

		static final String BEGIN_TAG = "<?";
		static final String END_TAG = "?>";

		private Map<String, String> properties = new HashMap<String, String>();

		public XMLLoader(String xml) {
			getHeaderProperties(xml);
		}

		public String load(byte[] contentBytes) {
			String xmlContent = null;
			try {
				xmlContent = IOUtils.toString(new ByteArrayInputStream(contentBytes), getEncoding());
				int indexBegin = 0;
				int indexEnd = 0;
				// Each pass drops everything up to and including the first "?>" while both markers
				// remain, e.g. <?xml version="1.0"?><rss> becomes <rss>.
				while(indexBegin >= 0 && indexEnd >= 0) {
					indexBegin = xmlContent.indexOf(BEGIN_TAG);
					indexEnd = xmlContent.indexOf(END_TAG);
					if(indexBegin >= 0 && indexEnd >= 0) {
						xmlContent = xmlContent.substring(indexEnd + END_TAG.length());
					}
				}
				return xmlContent;
			} catch (IOException e) {
				throw new RSSReaderException("IO error on converting rss stream in a string.", e);
			}
		}

		/**
		 * Answer the encoding defined in XML header property or UTF-8 otherwise
		 * @return String
		 */
		public String getEncoding() {
			String encoding = properties.get("encoding");
			return encoding != null ? encoding: UTF_8_ENCODING;
		}

		public String getXmlVersion() {
			return properties.get("version");
		}

		protected void getHeaderProperties(String xml) {
			int indexBegin = 0;
			int indexEnd = 0;
			// Every <?...?> instruction is parsed, and a later key replaces an earlier one with
			// the same name.
			while(indexBegin >= 0 && indexEnd >= 0) {
				indexBegin = xml.indexOf(BEGIN_TAG);
				indexEnd = xml.indexOf(END_TAG);
				if(indexBegin >= 0 && indexEnd >= 0) {
					// E.g. <?xml version="1.0" encoding="ISO-8859-1"?> gives version=1.0 and
					// encoding=ISO-8859-1, with the quotes and ?> removed.
					String xmlTag = xml.substring(indexBegin, indexEnd + END_TAG.length());
					String[] keyValues = xmlTag.split(" ");
					for (String keyValue : keyValues) {
						if(keyValue.contains("=")) {
							String[] keyValueArray = keyValue.split("=");
							String key = keyValueArray[0].replaceAll(Pattern.quote(END_TAG), "");
							String value = keyValueArray[1].replaceAll(Pattern.quote(END_TAG), "");
							value = value.replaceAll(Pattern.quote("\""), "");
							properties.put(key, value);
						}
					}
					xml = xml.substring(indexEnd + END_TAG.length());
				}
			}
		}
	}
}
