/*
 * Checks that each update frequency moves a base date forward by a count of its unit, and that a
 * null base counts from now.
 */
package com.weldevio.rss.builder.impl.sy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateFrecuenceTest {

	private final Date base = new GregorianCalendar(2026, 0, 31, 10, 0).getTime();

	@Test
	public void stepsFromTheBaseInItsUnit() {
		assertEquals(new GregorianCalendar(2026, 0, 31, 13, 0).getTime(), DateFrecuence.HOURLY_UPDATE_FREQUENCE.getDate(base, 3));
		assertEquals(new GregorianCalendar(2026, 1, 14, 10, 0).getTime(), DateFrecuence.WEEKLY_UPDATE_FREQUENCE.getDate(base, 2));
		// One month from the 31st of month 0 is expected to clamp to the 28th of month 1.
		assertEquals(new GregorianCalendar(2026, 1, 28, 10, 0).getTime(), DateFrecuence.MONTHLY_UPDATE_FREQUENCE.getDate(base, 1));
	}

	@Test
	public void aNullBaseMeansNow() {
		long before = System.currentTimeMillis();
		long next = DateFrecuence.DAILY_UPDATE_FREQUENCE.getDate(null, 1).getTime();
		long after = System.currentTimeMillis();
		// An hour of slack either side of a day lets a local day of 23 to 25 hours pass.
		assertTrue(next >= before + 86400000L - 3600000L && next <= after + 86400000L + 3600000L);
	}
}
