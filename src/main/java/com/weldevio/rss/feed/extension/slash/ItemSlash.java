package com.weldevio.rss.feed.extension.slash;

/**
 * Slash elements of an item; every value, counts included, is a string.
 */
public interface ItemSlash {

    
    /** Defines the section of the item*/
    String getSection();

    /** Defines the department of the item */
    String getDepartment();

    /** Defines the hit-parade of the item */
    String getHitParade();

    /** Defines number of comments in string format */
    String getComments();
    
}
