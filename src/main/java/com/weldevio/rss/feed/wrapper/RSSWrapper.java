/*
 * Holds one NodeList root, built with the name first, then the path, then null, and forwards node
 * lookups and printing to that root.
 */
package com.weldevio.rss.feed.wrapper;

import com.weldevio.rss.xml.NodeList;

import java.io.PrintStream;
import java.util.List;

public class RSSWrapper {
    
    /**
     * Set only in the constructor and no setter exists, so every method works on this same root.
     */
    private NodeList rssRoot;

    public RSSWrapper(String path, String name) {
        this.rssRoot = new NodeList(name, path, null);
    }
    
    public NodeList getRssRoot(){
        return rssRoot;
    }
    
    public List<NodeList> getNodeList(String nodeName){
        return getRssRoot().getNodesList(nodeName);
    }
    
    public NodeList getFirstNodeList(String nodeName){
        return getRssRoot().getFirstNodesList(nodeName);
    }
    
    public void printRssRoot(PrintStream printStream){
        getRssRoot().print(printStream);
    }
    
    public void printRssRoot(){
        getRssRoot().print();
    }
    

}
