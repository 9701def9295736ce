package com.weldevio.rss.feed.extension.dc;

/**
 * Dublin Core elements of an item. Date, format and type are handled
 * just as plain strings. */
public interface ItemDc {

    String getContributor();

    String getCoverage();

    String getCreator();

    String getDate();

    /**
     * Description, source and title carry a Dc prefix; the other element getters use bare names.
     */
    String getDcDescription();

    String getFormat();

    String getIdentifier();

    String getLanguage();

    String getPublisher();

    String getRelation();

    String getRights();

    String getDcSource();

    String getSubject();

    String getDcTitle();

    String getType();
}
