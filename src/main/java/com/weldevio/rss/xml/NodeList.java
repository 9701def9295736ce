/*
 * A tree node that holds ordered child nodes: nested lists, text nodes and attribute-only nodes.
 * The add methods build each child with this node as its parent and a path made from this node's
 * path plus the child's name. Searches either look only at direct children or walk the whole
 * subtree depth-first. Positional lookups count from 1 over the results of those searches.
 */
package com.weldevio.rss.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * NodeList - This node can contain various nodes (other lists and nodes)
 * 
 * 
 */
public class NodeList extends NodeAttributes {

  /**
   * Children stay in insertion order, and that order decides the result order of every search.
   */
  private List<Node> nodes;

  public NodeList(String name, String path, Node parent, Map<String, String> attributes, Collection<Node> nodes) {
    super(name, path, parent, attributes);
    setNodes(new ArrayList<Node>());
    addNodes(nodes);
  }

  public NodeList(String name, String path, Node parent, Map<String, String> attributes) {
    this(name, path, parent, attributes, new ArrayList<Node>());
  }

  public NodeList(String name, String path, Node parent) {
    this(name, path, parent, new HashMap<String, String>());
  }

  public List<Node> getNodes() {
    return nodes;
  }

  protected void setNodes(List<Node> nodes) {
    this.nodes = nodes;
  }

  protected void addNodes(Collection<Node> nodes) {
    Iterator<Node> nodesIterator = nodes.iterator();

    while (nodesIterator.hasNext()) {

      Node node = nodesIterator.next();

      addNode(node);

    }
  }

  protected Node addNode(Node node) {
    getNodes().add(node);
    return node;
  }

  public NodeString addNodeString(String name, String value, Map<String, String> attributes) {
    // For example, a parent with path "rss" and a child named "title" gives the child the path
    // "rss\title".
    NodeString nodeString = new NodeString(name, getPath() + "\\" + name, this, attributes, value);
    return (NodeString) addNode(nodeString);
  }

  public NodeString addNodeString(String name, String value) {
    return addNodeString(name, value, new HashMap<String, String>());
  }

  public NodeAttributes addNodeAttributes(String name, Map<String, String> attributes) {
    return (NodeAttributes) addNode(new NodeAttributes(name, getPath() + "\\" + name, this, attributes));
  }

  public NodeAttributes addNodeAttributes(String name) {
    return addNodeAttributes(name, new HashMap<String, String>());
  }

  public NodeList addNodeList(String name) {
    return addNodeList(name, new HashMap<String, String>());
  }

  public NodeList addNodeList(String name, Map<String, String> attributes) {
    NodeList nodeList = new NodeList(name, getPath() + "\\" + name, this, attributes);
    return (NodeList) addNode(nodeList);
  }

  /**
   * Only this node and its direct children are checked. The first case-insensitive match wins, and
   * null is returned when nothing matches.
   */
  public Node getNode(String name) {
    if (this.hasName(name)) {
      return this;
    } else {
      Iterator<Node> nodeIterator = getNodes().iterator();
      while (nodeIterator.hasNext()) {
        Node node = nodeIterator.next();
        if (node.hasName(name)) {
          return node;
        }
      }
    }

    return null;

  }

  public int getNodesCount() {
    return getNodes().size();
  }

  @Override
  public boolean hasElements() {
    return true;
  }

  @Override
  public String toString() {

    // The opening tag is followed by each child's own text in order, then the closing tag, so
    // nested lists print recursively.
    String stringValue = super.toString() + "\n";
    Iterator<Node> nodeIterator = getNodes().iterator();

    while (nodeIterator.hasNext()) {
      Node n = nodeIterator.next();
      stringValue += n.toString();
    }

    stringValue += "</" + getName() + ">\n";

    return stringValue;
  }

  /**
   * The search is depth-first and includes this node when its name matches. A matching child list
   * is added by its own recursive call, and the contains check stops it from being added a second
   * time. Matching text and attribute children are added directly.
   */
  public List<Node> getNodes(String nodeName) {

    List<Node> nodes = new ArrayList<Node>();

    if (hasName(nodeName)) {
      nodes.add(this);
    }

    Iterator<Node> nodeIterator = getNodes().iterator();

    while (nodeIterator.hasNext()) {

      Node n = nodeIterator.next();

      if (n.hasElements()) {
        NodeList nl = (NodeList) n;
        nodes.addAll(nl.getNodes(nodeName));
      }

      if (n.hasName(nodeName) && !nodes.contains(n)) {
        nodes.add(n);
      }

    }

    return nodes;

  }

  /**
   * Only NodeList descendants are collected, and the order is the same as in getNodes. Text nodes
   * with the same name are skipped.
   */
  public List<NodeList> getNodesList(String nodeName) {

    List<NodeList> nodes = new ArrayList<NodeList>();

    if (hasName(nodeName)) {
      nodes.add(this);
    }

    Iterator<Node> nodeIterator = getNodes().iterator();

    while (nodeIterator.hasNext()) {

      Node n = nodeIterator.next();

      if (n.hasElements()) {
        NodeList nl = (NodeList) n;
        nodes.addAll(nl.getNodesList(nodeName));
        if (n.hasName(nodeName) && !nodes.contains(n)) {
          nodes.add((NodeList) n);
        }
      }
    }

    return nodes;

  }

  /**
   * Unlike getNodes, this looks only at direct children, and keeps only the text nodes.
   */
  public List<NodeString> getNodesString(String nodeName) {

    List<NodeString> nodes = new ArrayList<NodeString>();

    Iterator<Node> nodeIterator = getNodes().iterator();

    while (nodeIterator.hasNext()) {
      Node n = nodeIterator.next();
      if (n instanceof NodeString) {
        NodeString ns = (NodeString) n;
        if (n.hasName(nodeName) && !nodes.contains(n)) {
          nodes.add(ns);
        }
      }
    }

    return nodes;

  }

  public NodeList getNodesListAt(int position, String nodeName) {
    List<NodeList> nodes = getNodesList(nodeName);
    // Positions start at 1. For example, with 2 matches, position 3 gives null. Position 0 or a
    // negative number gets past this check, and get then throws IndexOutOfBoundsException.
    if (nodes.size() < position) {
      return null;
    }
    // The result is found by running the full subtree search again, so every call costs a whole
    // tree walk.
    return nodes.get(position - 1);
  }

  public Node getNodeAt(int position, String nodeName) {
    List<Node> nodes = getNodes(nodeName);
    if (nodes.size() < position) {
      return null;
    }
    return nodes.get(position - 1);
  }

  public NodeList getFirstNodesList(String nodeName) {
    return getNodesListAt(1, nodeName);
  }

  public Node getFirstNode(String nodeName) {
    return getNodeAt(1, nodeName);
  }

  public NodeList getLastNodesList(String nodeName) {
    List<NodeList> nodeList = getNodesList(nodeName);
    if (nodeList.isEmpty()) {
      return null;
    }
    // The last entry in depth-first order is returned, and null when nothing matches.
    return nodeList.get(nodeList.size() - 1);

  }

  public boolean hasNextNodesList(NodeList nextTo) {
    return getNextNodesList(nextTo) != null;
  }

  public boolean hasNodesList(String name) {
    return !getNodesList(name).isEmpty();
  }

  public boolean hasNodes(String name) {
    return !getNodes(name).isEmpty();
  }

  /**
   * The next list with the same name as nextTo is found in depth-first order. If nextTo is not in
   * this subtree, or it is the last match, the result is null. Matching uses identity, because no
   * node class overrides equals.
   */
  public NodeList getNextNodesList(NodeList nextTo) {

    String nodeName = nextTo.getName();
    List<NodeList> nodesList = getNodesList(nodeName);
    int nextToPosition = nodesList.indexOf(nextTo);

    if (nextToPosition >= 0 && nextToPosition + 1 < nodesList.size()) {
      return nodesList.get(nextToPosition + 1);
    }

    return null;

  }


  /**
   * Only direct text children are checked, and the first one's value is returned. A nested text
   * node with the same name is not found.
   */
  public String getNodeStringValue(String name) {

    List<NodeString> nodeStringList = getNodesString(name);

    if (nodeStringList.isEmpty()) {
      return null;
    }

    return nodeStringList.get(0).getValue();

  }

  public String getNodeStringValueNullSafe(String name) {

    String value = getNodeStringValue(name);

    return value != null ? value : "";

  }


}
