/*
 * A leaf node that carries one text value along with the attributes it inherits. Its toString
 * prints the element on one tab-indented line, with the value between the opening and closing
 * tags.
 */
package com.weldevio.rss.xml;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 
 * NodeString - node holding a text value
 * 
 * 
 */
public class NodeString extends NodeAttributes {

	private String value;

	public NodeString(String name, String path, Node parent,
			Map<String, String> attributes, String value) {
		super(name, path, parent, attributes);
		setValue(value);
	}

	public NodeString(String name, String path, Node parent, String value) {
		this(name, path, parent, new HashMap<String, String>(), value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		String attributesString = "";
		if (hasAttributes()) {
			// The leading space is added only when attributes exist, so a node without attributes
			// prints as a plain "<name>".
			attributesString = " " + Arrays.toString(getAttributes().toArray());
		}

		// For example, name title with value News gives "\t<title>News</title>\n". A null value is
		// printed as "null".
		return "\t<" + getName() + attributesString + ">" + getValue() + "</"
				+ getName() + ">\n";
	}
}
