package com.weldevio.rss.converter;

import com.weldevio.rss.feed.wrapper.RSSWrapper;
import com.weldevio.rss.xml.Node;
import com.weldevio.rss.xml.NodeList;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * <b>Title:</b>RSSConverter.java
 * </p>
 * <p>
 * <b>Description:</b> Converter que construye el arbol de nodos de un
 * RSSWrapper; maneja los diferentes tipos de nodos de XML (con o sin
 * atributos y con o sin nodos hijos)
 * </p>
 */
public class RSSConverter implements Converter {

    /**
     * State for one unmarshal run; both fields are reset at its start and shared by
     * processElement.
     */
    private RSSWrapper rss;

    private String path;

    @SuppressWarnings("unchecked")
    public boolean canConvert(Class type) {
        // Matches RSSWrapper exactly; subclasses are not accepted.
        return RSSWrapper.class.equals(type);
    }

    public void marshal(Object value, HierarchicalStreamWriter writer,
            MarshallingContext context) {
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        ReaderHelper xmlReader = new ReaderHelper(reader);
        // path records the element names from the root, separated by backslashes, for example
        // "root\channel\item".
        this.path = "root";
        this.rss = new RSSWrapper("", this.path);

        Node currentNodeList = this.rss.getRssRoot();

        // The first call descends along the chain of first children until it reaches a leaf. It
        // adds every element on the way and returns the node list that holds that leaf.
        boolean hasMoreChildren = xmlReader.hasMoreChildren();
        if (hasMoreChildren) {
            currentNodeList = processElement(reader, currentNodeList);
        }

        hasMoreChildren = xmlReader.hasMoreChildren();
        // Each remaining sibling is entered and processed. When a level has no more children, the
        // reader climbs a level and currentNodeList goes back to its parent, again and again until
        // a level with more children is found. The reader never climbs from the rss element (the
        // list whose parent is the root), where XStream expects it at the end.
        while (hasMoreChildren || (currentNodeList.hasParent() && currentNodeList.getParent() != this.rss.getRssRoot())) {
            if (hasMoreChildren) {
                reader.moveDown();
                this.path += "\\" + reader.getNodeName();
                currentNodeList = processElement(reader, currentNodeList);
            } else {
                // replaceAll takes a regex. "\\\\" in source is the regex for one literal
                // backslash, and the node name is read as a regex too.
                this.path = this.path.replaceAll("\\\\" + reader.getNodeName(), "");
                reader.moveUp();
                currentNodeList = currentNodeList.getParent();
            }
            hasMoreChildren = xmlReader.hasMoreChildren();
        }

        return this.rss;
    }

    /**
     * Expects the reader to be on an element and currentNodeList to be a NodeList. An element with
     * children becomes a NodeList, and the reader descends into its first child. A leaf becomes a
     * NodeString, the reader moves back up, and the method returns the list that should receive
     * the next sibling.
     */
    public Node processElement(HierarchicalStreamReader reader, Node currentNodeList) {
        ReaderHelper xmlReader = new ReaderHelper(reader);
        Node newNodeList = null;

        boolean hasMoreChildren = reader.hasMoreChildren();
        if (hasMoreChildren) {
            newNodeList = ((NodeList) currentNodeList).addNodeList(xmlReader
                    .getNodeName(), xmlReader.getAttributes());
            reader.moveDown();
            this.path += "\\" + reader.getNodeName();
            return processElement(reader, newNodeList);
        } else {
            ((NodeList) currentNodeList).addNodeString(xmlReader
                    .getNodeName(), xmlReader.getNodeValue(), xmlReader
                    .getAttributes());
            this.path = this.path.replaceAll("\\\\" + reader.getNodeName(), "");
            reader.moveUp();
            return currentNodeList;
        }
    }

    private static class ReaderHelper {

        private HierarchicalStreamReader reader;

        private ReaderHelper(HierarchicalStreamReader reader) {
            this.reader = reader;
        }

        public Map<String, String> getAttributes() {
            // A HashMap keeps no attribute order.
            Map<String, String> attibutes = new HashMap<String, String>();

            Iterator<?> attributeNamesIterator = this.reader.getAttributeNames();
            while (attributeNamesIterator.hasNext()) {
                String attName = (String) attributeNamesIterator.next();
                String attValue = this.reader.getAttribute(attName);
                if (this.reader.getAttributeCount() > 0) {
                    attibutes.put(attName, attValue);
                }
            }

            return attibutes;
        }

        public String getNodeName() {
            return this.reader.getNodeName();
        }

        public boolean hasMoreChildren() {
            return this.reader.hasMoreChildren();
        }

        public boolean hasAttributes() {
            return this.reader.getAttributeCount() > 0;
        }

        /**
         * Indica si el valor del nodo esta vacio (solo espacios)
         * 
         * @return true si el valor del nodo esta vacio
         */
        public boolean isNewNode() {
            String nodeValue = getNodeValue();
            return nodeValue.trim().length() == 0;
        }

        /**
         * Obtiene el valor del nodo pero si encuentra \n, \t o \r los remueve
         * porque no tienen nada que ver con la informacion del nodo solo con la
         * forma como se dispone ocupando mas espacio del necesario
         * 
         * @return el valor del nodo sin saltos de linea ni tabuladores
         */
        public String getNodeValue() {
            // Only line feeds, tabs and carriage returns are removed; spaces stay. For example,
            // "\n\t  a b\r\n" becomes "  a b".
            String nodeValue = this.reader.getValue();
            nodeValue = nodeValue.replaceAll("\n", "");// saltos de linea
            nodeValue = nodeValue.replaceAll("\t", "");// tabuladores
            nodeValue = nodeValue.replaceAll("\r", "");

            return nodeValue;
        }

        public boolean isNewNodeWithAttributes() {
            return (isNewNode() && hasAttributes());
        }

        public boolean isNewNodeWithoutAttributes() {
            return (isNewNode() && !hasAttributes());
        }
    }
}
