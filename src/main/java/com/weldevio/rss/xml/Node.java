/*
 * Base of an in-memory XML-like tree in which each node has a name, a slash-separated path and an
 * optional parent link. Name and path lookups ignore case. Parent links let a node walk up to the
 * root, and subclasses override hasElements and toString to add children and text.
 */
package com.weldevio.rss.xml;

import java.io.PrintStream;

/**
 * 
 * 
 * Node - abstract class defining the base node implementation
 * 
 * 
 */
public abstract class Node {

	private String path;

	private String name;

	private Node parent;

	public Node() {
	}

	public Node(String name, String path, Node parent) {
		this();
		setName(name);
		setPath(path);
		setParent(parent);
	}

	public Node getParent() {
		return parent;
	}

	protected void setParent(Node parent) {
		this.parent = parent;
	}

	public String getPath() {
		return path;
	}

	protected void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// The output already ends in a newline, and print uses println, so printing leaves a blank
		// line after it.
		return "<" + getName() + ">\n";
	}

	public boolean hasPath(String path) {
		// The path must be set before this is called, because the comparison is made on the stored
		// path.
		return getPath().equalsIgnoreCase(path);
	}

	public boolean hasElements() {
		// The default is false. NodeList returns true, and its searches use this flag to decide
		// when a child can be cast to NodeList and searched further down.
		return false;
	}

	public boolean hasName(String nodeName) {
		return getName().equalsIgnoreCase(nodeName);

	}

	public void print(PrintStream printStream) {
		printStream.println(toString());
	}

	public void print() {
		print(System.out);
	}

	public boolean hasParent() {
		return getParent() != null;
	}

	public NodeList getRoot() {
		// This climbs parent links until it reaches a node with no parent. That top node must be a
		// NodeList, or the cast fails with a ClassCastException.
		return (NodeList) (hasParent() ? getParent().getRoot() : this);
	}

	public boolean hasParentName(String parentName) {
		return (hasParent() ? getParent().hasName(parentName) : false);
	}
}
