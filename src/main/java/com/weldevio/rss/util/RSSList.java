/*
 * Holds a list of parsed RSS feeds and selects feeds by matching a text against each channel's
 * title and description. It builds an ObjectFilterComposite with one TextFilter and applies it to
 * both fields of every feed.
 */
package com.weldevio.rss.util;

import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.filter.impl.ObjectFilterComposite;
import com.weldevio.rss.filter.impl.TextFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class RSSList {

  private List<RSS> rssList;

  /**
   * The varargs array is wrapped and passed to the collection constructor, which copies its
   * entries into its own list.
   */
  public RSSList(RSS... rss) {
    this(Arrays.asList(rss));
  }

  public RSSList(Collection<RSS> rssCollection) {
    super();
    // The backing list is a new ArrayList, so later add or remove calls on the caller's collection
    // do not change this list.
    setRssList(new ArrayList<RSS>());
    getRssList().addAll(rssCollection);
  }

  public List<RSS> getRssList() {
    return rssList;
  }

  public void setRssList(List<RSS> rssList) {
    this.rssList = rssList;
  }

  /**
   * The result keeps the feeds in list order. A feed is included when the filter accepts either
   * its title or its description, so one feed is never added twice.
   */
  public List<RSS> getRSSByTitle(String title) {
    List<RSS> result = new ArrayList<RSS>();
    ObjectFilterComposite<String> rssFilter = new ObjectFilterComposite<String>();
    rssFilter.or(new TextFilter<String>(title));
    for (RSS rss : getRssList()) {
      boolean appliesTitle = rssFilter.filterObject(rss.getChannel().getTitle());
      boolean appliesDescription = rssFilter.filterObject(rss.getChannel().getDescription());

      if (appliesTitle || appliesDescription) {
        // at least one filter has applied (true)
        result.add(rss);
      }

    }
    return result;
  }

}
