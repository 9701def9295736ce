/*
 * Maps a node to an object; buildBean returns null for null nodes.
 */
package com.weldevio.rss.builder;

import com.weldevio.rss.xml.Node;

public abstract class ObjectBuilder<T> {

    protected abstract T buildObject(Node node);

    public T buildBean(final Node node) {
        return (node != null) ? buildObject(node) : null;
    }
}
