/*
 * A tree node that carries an ordered list of name/value attributes. The map given to a
 * constructor is turned into Attribute objects. Lookups scan the list from the front, and missing
 * values can be returned either as null or as an empty string.
 */
package com.weldevio.rss.xml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * 
 * NodeAttributes - node with attributes
 * 
 */
public class NodeAttributes extends Node {

  /**
   * The list allows duplicate names. Entries stay in the order they were added, and lookups return
   * the first match.
   */
  private List<Attribute> attributes;

  public NodeAttributes(String name, String path, Node parent, Map<String, String> attributes) {
    super(name, path, parent);
    setAttributes(new ArrayList<Attribute>());
    // Attributes from a HashMap arrive in that map's own iteration order, not in the order the
    // entries were put in.
    addAttributes(attributes);

  }

  public NodeAttributes(String name, String path, Node parent) {
    this(name, path, parent, new HashMap<String, String>());
  }

  public List<Attribute> getAttributes() {
    return attributes;
  }

  protected void setAttributes(List<Attribute> attributes) {
    this.attributes = attributes;
  }

  public Attribute addAttribute(String name, String value) {
    return addAttribute(new Attribute(name, value));
  }

  /**
   * The same Attribute object is returned, so a caller can keep hold of what it added.
   */
  protected Attribute addAttribute(Attribute attribute) {
    getAttributes().add(attribute);
    return attribute;
  }

  public void addAttributes(Map<String, String> attributes) {
    Iterator<String> keyIterator = attributes.keySet().iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      addAttribute(key, attributes.get(key));
    }
  }

  public int getAttributesCount() {
    return getAttributes().size();
  }

  public boolean hasAttributes() {
    return getAttributesCount() > 0;
  }

  @Override
  public String toString() {
    String attributesString = "";

    if (hasAttributes()) {
      // Arrays.toString produces the format "[a, b]", with each entry shown by Attribute's
      // toString.
      attributesString = Arrays.toString(getAttributes().toArray());
    }

    // With no attributes, the space is still written: a node named item becomes "<item >".
    return "<" + getName() + " " + attributesString + ">";

  }

  /**
   * This is a linear scan over the list. For a duplicate name it returns the value of the earliest
   * attribute. It returns null when nothing matches.
   */
  public String getAttributeValue(String name) {
    Iterator<Attribute> attributesIterator = getAttributes().iterator();

    while (attributesIterator.hasNext()) {

      Attribute a = attributesIterator.next();

      if (a.hasName(name)) {
        return a.getValue();
      }

    }

    return null;

  }


  public String getAttributeValueNullSafe(String name) {
    String value = getAttributeValue(name);
    // A missing attribute becomes "". The same happens to an attribute whose stored value is
    // itself null, because the two cases look the same.
    return value != null ? value : "";
  }

}
