/*
 * Base for turning a parsed feed into JSON text. A subclass names itself and, in
 * buildRSSProperties, calls the protected create helpers to fill a list of JSON properties.
 * buildJSONString then writes that list out between braces. The list is instance state replaced at
 * the start of each transformRSS, so a second call begun on the same instance before the first
 * ends would swap the list under it. The channel helpers add flat string or number properties, or
 * array properties holding one item per element.
 */
package com.weldevio.rss.transformer;

import com.weldevio.rss.feed.Category;
import com.weldevio.rss.feed.Channel;
import com.weldevio.rss.feed.Item;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.json.JSONProperty;
import com.weldevio.rss.json.JSONPropertyArray;
import com.weldevio.rss.json.JSONPropertyArrayItem;
import com.weldevio.rss.json.JSONPropertyValue;
import com.weldevio.rss.json.JSONTypes;

import java.util.ArrayList;
import java.util.List;

public abstract class RSSTransformer {
	
	/**
	 * Filled during buildRSSProperties and read by buildJSONString; each transformRSS replaces it
	 * with a new list rather than clearing it.
	 */
	private List<JSONProperty> properties;
	
	public RSSTransformer() {
		setProperties(new ArrayList<JSONProperty>());
	}
	
	public abstract String getName();
	
	protected abstract void buildRSSProperties(RSS rss);
	
	/**
	 * Order matters: properties must be built before they are serialized. Each call starts from
	 * an empty list, so the output holds this feed's properties only.
	 */
	public String transformRSS(RSS rss) {
		setProperties(new ArrayList<JSONProperty>());
		buildRSSProperties(rss);
		return buildJSONString();
	}

	protected String buildJSONString() {
		List<JSONProperty> properties = getProperties();
		StringBuilder builder = new StringBuilder();
		// start marks where entries begin, so the comma test can tell whether one has been written
		// yet. With two properties rendering A and B, the result is a newline, an open brace, a
		// newline, A, a comma, a newline, B, a newline, a close brace and a final newline.
		builder.append("\n{\n");
		int start = builder.length();
		for (JSONProperty jsonProperty : properties) {
			String propertyJSON = jsonProperty.toJSON();
			// The separator goes only between written entries, never after the last. For example,
			// three properties give two commas; an entry that renders as nothing (an empty array)
			// is skipped.
			if (propertyJSON.isEmpty()) {
				continue;
			}
			if (builder.length() > start) {
				builder.append(",\n");
			}
			builder.append(propertyJSON);
		}
		builder.append("\n}\n");
		return builder.toString();
	}

	protected List<JSONProperty> getProperties() {
		return properties;
	}

	protected void setProperties(List<JSONProperty> properties) {
		this.properties = properties;
	}
	
	/**
	 * The array is added to the properties before it is filled and is then returned. Items the
	 * caller adds later still appear in the output, because the list holds this same object and it
	 * is only serialized in buildJSONString.
	 */
	protected JSONPropertyArray createArrayProperty(String name) {
		JSONPropertyArray jsonPropertyArray = new JSONPropertyArray(name, JSONTypes.TYPE_ARRAY);
		createProperty(jsonPropertyArray);
		return jsonPropertyArray;
	}
	
	protected void createNumberProperty(String name, Number value) {
		createProperty(new JSONPropertyValue(name, JSONTypes.TYPE_NUMBER, value));
	}
	
	protected void createStringProperty(String name, String value) {
		createProperty(new JSONPropertyValue(name, JSONTypes.TYPE_STRING, value));
	}

	/**
	 * Public, unlike the other helpers, so code outside a subclass can add a property; insertion
	 * order is the output order.
	 */
	public void createProperty(JSONProperty jsonProperty) {
		getProperties().add(jsonProperty);
	}
	
	protected void createChannelAttributes(Channel channel) {
		// Every field is added even when the feed lacks it; how a null value renders is left to
		// JSONPropertyValue.
		createStringProperty("description", channel.getDescription());
		createStringProperty("language", channel.getLanguage());
		createStringProperty("link", channel.getLink());
		createStringProperty("title", channel.getTitle());
		createStringProperty("pubDate",	channel.getPubDate());
		createStringProperty("copyright", channel.getCopyright());
		createStringProperty("lastBuildDate", channel.getLastBuildDate());
		createStringProperty("generator", channel.getGenerator());
		// ttl goes out as a string, unlike the cloud port and the image sizes, which are numbers.
		createStringProperty("ttl",	channel.getTtl());
		createStringProperty("docs", channel.getDocs());
		createStringProperty("managingEditor", channel.getManagingEditor());
		createStringProperty("rating", channel.getRating());
		createStringProperty("webMaster", channel.getWebMaster());		
	}
	
	protected void createChannelItemsAttributes(Channel channel) {
		// A channel with no items gets no items key at all, not an empty array.
		if (channel.hasItems()) {
			JSONPropertyArray jsonItemsProperty = createArrayProperty("items");
			List<Item> items = channel.getItems();
			for (Item item : items) {
				JSONPropertyArrayItem arrayItem = jsonItemsProperty.createArrayPropertyItem();
				arrayItem.createStringProperty("title", item.getTitle());
				arrayItem.createStringProperty("description", item.getDescription());
				arrayItem.createStringProperty("author", item.getAuthor());
				// The item key is publicationDate, while the channel uses pubDate.
				arrayItem.createStringProperty("publicationDate", item.getPubDate());
				if (item.hasCategories()) {
					// Categories become an array nested in each item and are built through the
					// item's own helpers, so the create-then-fill order applies one level down.
					JSONPropertyArray jsonCategoriesProperty = arrayItem.createArrayProperty("categories");
					List<Category> categories = item.getCategories();
					for (Category category : categories) {
						JSONPropertyArrayItem categoryItem = jsonCategoriesProperty.createArrayPropertyItem();
						categoryItem.createStringProperty("value", category.getValue());
						categoryItem.createStringProperty("domain", category.getDomain());
					}
				}
			}
		}
	}
	
	protected void createChannelSkipHoursAttributes(Channel channel) {
		if (channel.hasSkipHours()) {
			JSONPropertyArray jsonSkipHoursProperty = createArrayProperty("skipHours");
			List<String> skipHoursList = channel.getSkipHours().getSkipHours();
			for (String skipHour : skipHoursList) {
				JSONPropertyArrayItem skipHourItem = jsonSkipHoursProperty.createArrayPropertyItem();
				// Each skip hour becomes an array item holding a single property with an empty
				// name, one item per list entry.
				skipHourItem.createStringProperty("", skipHour);
			}
		}
	}
	
	protected void createChannelSkipDaysAttributes(Channel channel) {
		if (channel.hasSkipDays()) {
			JSONPropertyArray jsonSkipDaysProperty = createArrayProperty("skipDays");
			List<String> skipDaysList = channel.getSkipDays().getSkipDays();
			for (String skipDay : skipDaysList) {
				JSONPropertyArrayItem skipDayItem = jsonSkipDaysProperty.createArrayPropertyItem();
				skipDayItem.createStringProperty("", skipDay);
			}
		}
	}
	
	protected void createChannelCloudAttributes(Channel channel) {
		if (channel.hasCloud()) {
			// Cloud fields sit at the top level with unprefixed keys, unlike the image and text
			// input fields.
			createStringProperty("domain", channel.getCloud().getDomain());
			createNumberProperty("port", channel.getCloud().getPortAsItenger());
			createStringProperty("protocol",	channel.getCloud().getProtocol());
			createStringProperty("registerProcedure", channel.getCloud().getRegisterProcedure());
		}
	}
	
	protected void createChannelImageAttributes(Channel channel) {
		if (channel.hasImage()) {
			createStringProperty("imageTitle", channel.getImage().getTitle());
			createStringProperty("imageDescription", channel.getImage().getDescription());
			createStringProperty("imageUrl",	channel.getImage().getUrl());
			createNumberProperty("imageHeight",	channel.getImage().getHeightAsInteger()); 
			createNumberProperty("imageWidth", channel.getImage().getWidthAsInteger());
		}
	}
	
	protected void createChannelTextInputAttributes(Channel channel) {
		if (channel.hasTextInput()) {
			// Like the image keys, these carry a "textInput" prefix to keep them apart from the
			// channel's own title, description and link.
			createStringProperty("textInputTitle", channel.getTextInput().getTitle());
			createStringProperty("textInputName", channel.getTextInput().getName());
			createStringProperty("textInputDescription",	channel.getTextInput().getDescription());
			createStringProperty("textInputLink", channel.getTextInput().getLink());
		}
	}
	
}
