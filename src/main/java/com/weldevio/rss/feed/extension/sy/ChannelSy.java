package com.weldevio.rss.feed.extension.sy;

import java.util.Date;

/**
 * Syndication elements of a channel; base and period come both as raw strings and converted.
 */
public interface ChannelSy {

    final String HOURLY_UPDATE_FREQUENCE = "hourly";
    final String DAILY_UPDATE_FREQUENCE = "daily";
    final String WEEKLY_UPDATE_FREQUENCE = "weekly";
    final String MONTHLY_UPDATE_FREQUENCE = "monthly";
    final String YEARLY_UPDATE_FREQUENCE = "yearly";

    /**
     * All allowed update frequency values, ordered from the shortest interval to the longest.
     */
    final String[] UPDATE_FREQUENCIES = {
            HOURLY_UPDATE_FREQUENCE, DAILY_UPDATE_FREQUENCE, WEEKLY_UPDATE_FREQUENCE,
    MONTHLY_UPDATE_FREQUENCE, YEARLY_UPDATE_FREQUENCE};

    /** Defines how often the channel will be updated in format of {@link #HOURLY_UPDATE_FREQUENCE} etc. */
    String getUpdateFrequency();

    /** Defines a date anchor for updates in format yyyy-MM-ddThh:mm:ss. */
    String getUpdateBase();

    /** Defines an update period that complements {@link #getUpdateFrequency()}. */
    String getUpdatePeriod();

    /** See {@link #getUpdateBase()} */
    Date getUpdateBaseAsDate();

    /** Returns the update period as a number. */
    Integer getUpdatePeriodAsInteger();

}
