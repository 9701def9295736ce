/*
 * Checks fixed-result filters, composites folded left to right, whole-text and contained-text
 * matching, and list and single-value filtering. It also checks condition filters that skip the
 * right side once the left side decides.
 */
package com.weldevio.rss.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldevio.rss.filter.impl.ConditionFilter;
import com.weldevio.rss.filter.impl.ContainsTextFilter;
import com.weldevio.rss.filter.impl.ExtendedFilter;
import com.weldevio.rss.filter.impl.HardcodeFilter;
import com.weldevio.rss.filter.impl.ObjectFilterComposite;
import com.weldevio.rss.filter.impl.TextFilter;

import java.util.Arrays;

import org.junit.Test;

public class ObjectFilterTest {

	private final ObjectFilter<String> yes = new HardcodeFilter<String>(true);
	private final ObjectFilter<String> no = new HardcodeFilter<String>(false);

	/** Keeps texts longer than three characters; its inherited filterObject throws. */
	private final ExtendedFilter<String, String> longText = new ExtendedFilter<String, String>() {
		@Override
		public boolean filterObjectExtended(String toFilter) {
			return toFilter.length() > 3;
		}
	};

	@Test
	public void compositeFoldsConditionsFromTheLeft() {
		// An empty composite keeps everything; folding left, ((no and yes) or yes) is true, while
		// ((yes or no) and no) is false.
		assertTrue(new ObjectFilterComposite<String>().filterObject("anything"));
		assertTrue(new ObjectFilterComposite<String>().and(no).and(yes).or(yes).filterObject("x"));
		assertFalse(new ObjectFilterComposite<String>().or(yes).or(no).and(no).filterObject("x"));
	}

	@Test
	public void textFiltersFollowTheirCaseRules() {
		// TextFilter ignores case unless given false and must match the whole text, so "ab" fails
		// on "abc"; ContainsTextFilter matches any part, also ignoring case; a null pattern
		// matches nothing.
		assertTrue(new TextFilter<String>("ABC").filterObject("abc"));
		assertFalse(new TextFilter<String>("ABC", false).filterObject("abc"));
		assertFalse(new TextFilter<String>("ab").filterObject("abc"));
		assertTrue(new ContainsTextFilter<String>("bc").filterObject("abcd"));
		assertTrue(new ContainsTextFilter<String>("BC").filterObject("abcd"));
		assertFalse(new TextFilter<String>(null).filterObject("abc"));
		assertFalse(new ContainsTextFilter<String>(null).filterObject("abc"));
	}

	@Test
	public void filtersKeepTheOrderAndGiveNullForWhatTheyDrop() {
		ObjectFilter<String> hasA = new ContainsTextFilter<String>("a");
		// On a list the matches keep their order; on one value the result is the value itself or
		// null.
		assertEquals(Arrays.asList("banana", "apple"), hasA.filter(Arrays.asList("banana", "cherry", "apple")));
		assertEquals("pear", hasA.filter("pear"));
		assertNull(hasA.filter("fig"));
	}

	@Test
	public void conditionsShortCircuitAndExtendedFiltersUseTheirOwnType() {
		// "abc" has three characters, not more than three, so filterExtended drops it to null.
		assertEquals(Arrays.asList("long", "longer"), longText.filterExtended(Arrays.asList("a", "long", "longer")));
		assertNull(longText.filterExtended("abc"));
		// OR after a true left side and AND after a false one decide without calling
		// longText.filterObject; only AND after true reaches it, and that call throws.
		assertTrue(new ConditionFilter<String>(yes, FilterCondition.OR, longText).filterObject("x"));
		assertFalse(new ConditionFilter<String>(no, FilterCondition.AND, longText).filterObject("x"));
		try {
			new ConditionFilter<String>(yes, FilterCondition.AND, longText).filterObject("x");
			fail();
		} catch (RuntimeException expected) {
		}
	}
}
