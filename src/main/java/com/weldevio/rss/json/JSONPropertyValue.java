package com.weldevio.rss.json;

/**
 * JSON member with a single value, written by its type as "name":value.
 */
public class JSONPropertyValue extends JSONProperty {

	private Object value;

	public JSONPropertyValue(String name, JSONTypes type, Object value) {
		super(name, type);
		this.value = value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public String toJSON() {
		return getType().getValue(getName(), getValue());
	}
}
