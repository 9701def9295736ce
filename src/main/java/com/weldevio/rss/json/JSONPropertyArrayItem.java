package com.weldevio.rss.json;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a JSONPropertyArray: a nameless object that keeps its properties in insertion
 * order.
 */
public class JSONPropertyArrayItem extends JSONProperty {

	private List<JSONProperty> value;

	public JSONPropertyArrayItem() {
		// The empty name is never written; toJSON emits only the braces and the member properties.
		super("", JSONTypes.TYPE_ARRAY);
		setValue(new ArrayList<>());
	}

	@Override
	public List<JSONProperty> getValue() {
		return value;
	}

	protected void setValue(List<JSONProperty> value) {
		this.value = value;
	}

	public void createNumberProperty(String name, Number value) {
		addProperty(new JSONPropertyValue(name, JSONTypes.TYPE_NUMBER, value));
	}

	public void createStringProperty(String name, String value) {
		addProperty(new JSONPropertyValue(name, JSONTypes.TYPE_STRING, value));
	}

	protected void addProperty(JSONProperty jsonProperty) {
		getValue().add(jsonProperty);
	}

	public JSONPropertyArray createArrayProperty(String name) {
		JSONPropertyArray jsonPropertyArray = new JSONPropertyArray(name, JSONTypes.TYPE_ARRAY);
		addProperty(jsonPropertyArray);
		return jsonPropertyArray;
	}

	@Override
	public String toJSON() {
		StringBuilder builder = new StringBuilder();
		List<JSONProperty> properties = getValue();
		// An item with no properties renders as an empty string rather than {}.
		if(properties.isEmpty() == false) {
			builder.append("{");
			for (JSONProperty jsonProperty : properties) {
				// Members are separated by a comma and newline, and the last one is followed by a
				// newline before the closing brace. A member that renders as nothing, such as an
				// empty array, is skipped along with its separator.
				String memberJSON = jsonProperty.toJSON();
				if(memberJSON.isEmpty()) {
					continue;
				}
				if(builder.length() > 1) {
					builder.append(",\n");
				}
				builder.append(memberJSON);
			}
			builder.append("\n}");
		}
		return builder.toString();
	}
}
