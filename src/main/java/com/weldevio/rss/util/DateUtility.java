package com.weldevio.rss.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtility {

  /**
   * W3C date-time forms: YYYY, YYYY-MM, YYYY-MM-DD, then Thh:mm, Thh:mm:ss or Thh:mm:ss.s with a
   * zone (Z or +hh:mm / -hh:mm); a time without zone is local.
   */
  private static final Pattern W3CDTF = Pattern.compile(
      "(\\d{4})(?:-(\\d{2})(?:-(\\d{2})(?:T(\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d+))?)?(Z|[+-]\\d{2}:\\d{2})?)?)?)?");

  private DateUtility() {
  }

  /**
   * Answer the date of a W3C date-time text, e.g. 1997-07-16T19:20:30.45+01:00, or null for null
   * or text it cannot read. Missing parts take their lowest value.
   */
  public static Date getDateFromW3CDTF(String text) {
    Matcher matcher = text != null ? W3CDTF.matcher(text.trim()) : null;
    if (matcher == null || !matcher.matches()) {
      return null;
    }
    String zone = matcher.group(8);
    Calendar calendar = new GregorianCalendar(zone == null ? TimeZone.getDefault()
        : TimeZone.getTimeZone("Z".equals(zone) ? "GMT" : "GMT" + zone));
    calendar.setLenient(false);
    calendar.clear();
    calendar.set(Calendar.YEAR, Integer.parseInt(matcher.group(1)));
    calendar.set(Calendar.MONTH, number(matcher.group(2), 1) - 1);
    calendar.set(Calendar.DAY_OF_MONTH, number(matcher.group(3), 1));
    calendar.set(Calendar.HOUR_OF_DAY, number(matcher.group(4), 0));
    calendar.set(Calendar.MINUTE, number(matcher.group(5), 0));
    calendar.set(Calendar.SECOND, number(matcher.group(6), 0));
    if (matcher.group(7) != null) {
      calendar.set(Calendar.MILLISECOND, (int) Math.round(Double.parseDouble("0." + matcher.group(7)) * 1000));
    }
    try {
      return calendar.getTime();
    } catch (IllegalArgumentException e) {
      // A field out of range, such as month 13, is not a date.
      return null;
    }
  }

  private static int number(String digits, int absent) {
    return digits != null ? Integer.parseInt(digits) : absent;
  }
}
