/*
 * Checks DateUtility.getDateFromW3CDTF against each W3C date-time form. Forms without an offset
 * are read in the system default zone. Forms with Z or an offset give a fixed instant. Text it
 * cannot read gives null.
 */
package com.weldevio.rss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;

public class DateUtilityTest {

	@Test
	public void readsEveryW3CForm() {
		assertEquals(local("1997-01-01T00:00:00"), time("1997"));
		assertEquals(local("1997-07-01T00:00:00"), time("1997-07"));
		assertEquals(local("1997-07-16T00:00:00"), time("1997-07-16"));
		// 19:20 at +01:00 is 18:20 UTC.
		assertEquals(utc("1997-07-16T18:20:00Z"), time("1997-07-16T19:20+01:00"));
		assertEquals(utc("1997-07-16T19:20:30Z"), time("1997-07-16T19:20:30Z"));
		assertEquals(utc("1997-07-16T20:20:30Z"), time("1997-07-16T19:20:30-01:00"));
		// The fraction .45 becomes 450 milliseconds.
		assertEquals(utc("1997-07-16T18:20:30.450Z"), time("1997-07-16T19:20:30.45+01:00"));
		assertEquals(local("1997-07-16T19:20:30"), time("1997-07-16T19:20:30"));
	}

	@Test
	public void givesNullForWhatItCannotRead() {
		assertNull(DateUtility.getDateFromW3CDTF(null));
		assertNull(DateUtility.getDateFromW3CDTF("yesterday"));
		// Month 13 is out of range, so the result is null.
		assertNull(DateUtility.getDateFromW3CDTF("1997-13-01"));
		// A space in place of T is not accepted.
		assertNull(DateUtility.getDateFromW3CDTF("1997-07-16 19:20"));
	}

	private static long time(String text) {
		return DateUtility.getDateFromW3CDTF(text).getTime();
	}

	private static long utc(String instant) {
		return Instant.parse(instant).toEpochMilli();
	}

	private static long local(String dateTime) {
		return LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}
}
