package com.weldevio.rss.xml;

/**
 * 
 * 
 * Attribute - name and value of a node attribute
 * 
 * 
 */
public class Attribute {

	private String name;

	private String value;

	public Attribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Name comparison ignores case, as Node.hasName does.
	 */
	public boolean hasName(String attributeName) {
		return getName().equalsIgnoreCase(attributeName);
	}

	@Override
	public String toString() {
		return getName() + "=\"" + getValue() + "\"";
	}
}
