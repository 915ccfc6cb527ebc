/*
 * Checks that Pullxml.getXml turns each tap element into one Bean. Each Bean's fields follow the
 * order of the requested names, and matching tags outside any tap are ignored.
 */
package com.dortetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullxmlTest {

	/**
	 * Encodes the text as UTF-8 bytes and asks for tap items, with name at field index 0 and link
	 * at index 1.
	 */
	private static List<Bean> parse(String xml) throws Exception {
		return Pullxml.getXml("tap", new String[] { "name", "link" },
				new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	@Test
	public void readsFieldsOnlyInsideItems() throws Exception {
		// The outer name is expected to be skipped. Link comes before name in the first tap and
		// still lands at index 1. The second tap has no link, so its index 1 is expected null.
		List<Bean> taps = parse("<m><name>outside</name><tap><link>2</link><name>城市</name></tap>"
				+ "<tap><name>读者</name></tap></m>");
		assertEquals(2, taps.size());
		assertEquals("城市", taps.get(0).getstr_Bean(0));
		assertEquals("2", taps.get(0).getstr_Bean(1));
		assertEquals("读者", taps.get(1).getstr_Bean(0));
		assertNull(taps.get(1).getstr_Bean(1));
	}

	@Test
	public void noItemsGivesEmptyList() throws Exception {
		// With no tap element at all, the result is an empty list rather than null.
		assertTrue(parse("<m><name>x</name></m>").isEmpty());
	}
}
