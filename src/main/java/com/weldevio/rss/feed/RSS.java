package com.weldevio.rss.feed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A feed: its version, its channel and the namespace declarations found in its content.
 */
public class RSS {

	/**
	 * A namespace declaration such as xmlns:sy="http://purl.org/rss/1.0/modules/syndication/">,
	 * giving the prefix (none for the default namespace) and the URI.
	 */
	private static final Pattern NAMESPACE = Pattern.compile("xmlns(?::([^=\\s]+))?=[\"']([^\"']*)[\"']");

	private String version;

	private Channel channel;

	private List<String> namespaces = new ArrayList<String>();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public List<String> getNamespaces() {
		return namespaces;
	}

	public void addNamespace(String namespace) {
		getNamespaces().add(namespace);
	}

	public boolean hasNamespace(String uri) {
		return getNamespacePrefix(uri) != null;
	}

	/**
	 * Answer the prefix declared for the URI, an empty string for the default namespace, or null
	 * when no namespace declares it.
	 */
	protected String getNamespacePrefix(String uri) {
		for (String namespace : getNamespaces()) {
			Matcher matcher = NAMESPACE.matcher(namespace);
			if (matcher.find() && matcher.group(2).equals(uri)) {
				return matcher.group(1) != null ? matcher.group(1) : "";
			}
		}
		return null;
	}
}
