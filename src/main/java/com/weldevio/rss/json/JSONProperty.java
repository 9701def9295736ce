package com.weldevio.rss.json;

/**
 * A named JSON member of a given type; subclasses hold the value and write it in toJSON.
 */
public abstract class JSONProperty {

	private String name;

	private JSONTypes type;

	public JSONProperty(String name, JSONTypes type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public JSONTypes getType() {
		return type;
	}

	public abstract Object getValue();

	public abstract String toJSON();
}
