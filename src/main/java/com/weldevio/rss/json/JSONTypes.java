/*
 * Each constant tests whether a Java class belongs to its JSON kind and formats a value of that
 * kind as JSON text. getValue(propertyName, bean) calls the constant's getValueString and puts a
 * tab, the quoted property name and a colon before the result. A null value becomes the literal
 * null for every kind except strings, which become an empty quoted string.
 */
package com.weldevio.rss.json;

import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;

public enum JSONTypes {

	TYPE_DATE("DATE") {
		@Override
		public <T> boolean isType(Class<T> type) {
			return Date.class.isAssignableFrom(type);
		}

		@Override
		protected <T> String getValueString(T bean) {
			return bean != null ? "\"" + bean + "\"": "null";
		}
	},
	TYPE_ARRAY("ARRAY") {
		@Override
		public <T> boolean isType(Class<T> type) {
			return Collection.class.isAssignableFrom(type);
		}

		@Override
		protected <T> String getValueString(T bean) {
			return bean != null ? "\"" + bean + "\"": "null";
		}
	},
	TYPE_BOOLEAN("BOOLEAN") {
		@Override
		public <T> boolean isType(Class<T> type) {
			return Boolean.class.isAssignableFrom(type);
		}

		@Override
		protected <T> String getValueString(T bean) {
			// The value is parsed from its text form, so any text other than a case-insensitive
			// "true" prints false.
			return bean != null ? Boolean.valueOf(bean.toString()).toString(): "null";
		}
	},
	TYPE_NUMBER("NUMBER") {
		@Override
		public <T> boolean isType(Class<T> type) {
			return Number.class.isAssignableFrom(type);
		}

		@Override
		protected <T> String getValueString(T bean) {
			return bean != null ? bean.toString(): "null";
		}
	},
	TYPE_STRING("STRING") {
		@Override
		public <T> boolean isType(Class<T> type) {
			// Only String itself matches; the other constants also accept subclasses through
			// isAssignableFrom.
			return String.class.equals(type);
		}

		@Override
		protected <T> String getValueString(T bean) {
			String value = bean != null ? bean.toString(): "";
			// Backslashes are escaped first so the escapes added for quotes stay intact
			value = value.replaceAll(Pattern.quote("\\"), "\\\\\\\\");
			// A double quote becomes backslash then quote, so a"b is written as a\"b.
			value = value.replaceAll(Pattern.quote("\""), "\\\\\"");
			value = value.replaceAll(Pattern.quote("/"), "\\/");
			// Control characters (below 0x20, such as newline and tab) are written as 4-digit
			// unicode escapes.
			StringBuilder escaped = new StringBuilder();
			for (char c : value.toCharArray()) {
				escaped.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
			}
			return "\"" + escaped + "\"";
		}
	};

	private String value;

	private JSONTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public abstract <T> boolean isType(Class<T> type);

	protected abstract <T> String getValueString(T bean);

	/**
	 * The bean's runtime class is checked, so a null bean throws NullPointerException.
	 */
	public boolean isType(Object bean) {
		return isType(bean.getClass());
	}

	/**
	 * On TYPE_NUMBER, getValue("n", 5) returns a tab followed by "n":5.
	 */
	public <T> String getValue(String propertyName, T bean) {
		String value = getValueString(bean);
		StringBuilder builder = new StringBuilder();
		builder.append("\t");
		builder.append("\"" + propertyName + "\"");
		builder.append(":");
		builder.append(value);
		return builder.toString();
	}
}
