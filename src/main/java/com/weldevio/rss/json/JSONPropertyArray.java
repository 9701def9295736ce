/*
 * Holds a named JSON array of item objects: createArrayPropertyItem appends a new empty item to
 * the list and returns it for filling, and toJSON writes the quoted name, a colon and each item's
 * JSON between brackets.
 */
package com.weldevio.rss.json;

import java.util.ArrayList;
import java.util.List;

public class JSONPropertyArray extends JSONProperty {

	private List<JSONPropertyArrayItem> value;

	public JSONPropertyArray(String name, JSONTypes type) {
		super(name, type);
		setValue(new ArrayList<>());
	}

	@Override
	public List<JSONPropertyArrayItem> getValue() {
		return value;
	}

	protected void setValue(List<JSONPropertyArrayItem> value) {
		this.value = value;
	}

	public JSONPropertyArrayItem createArrayPropertyItem() {
		JSONPropertyArrayItem propertyArrayItem = new JSONPropertyArrayItem();
		getValue().add(propertyArrayItem);
		return propertyArrayItem;
	}

	@Override
	public String toJSON() {
		StringBuilder builder = new StringBuilder();
		List<JSONPropertyArrayItem> properties = getValue();
		// An empty array yields an empty string, so an enclosing item skips it.
		if(properties.isEmpty() == false) {
			builder.append("\"" + getName() + "\"");
			builder.append(":");
			builder.append("[");
			for (JSONPropertyArrayItem jsonProperty : properties) {
				builder.append(jsonProperty.toJSON());
				// With three items, the items at positions 0 and 1 get a trailing comma and
				// position 2 gets none.
				if((properties.indexOf(jsonProperty) + 1) < properties.size()) {
					builder.append(",");
				}
				builder.append("\n");
			}
			builder.append("]\n");
		}
		return builder.toString();
	}
}
