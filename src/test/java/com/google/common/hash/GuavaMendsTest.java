/*
 * Checks two helpers placed in Guava's packages. BloomFilterCombiner.INSTANCE merges the second
 * filter into the first and returns that same first object, leaving the second unchanged.
 * ConstantLongOperator ignores its operand and returns the constant it was built with.
 */
package com.google.common.hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ConstantLongOperator;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GuavaMendsTest {

	@Test
	public void combinerMergesIntoFirstAndOperatorReturnsItsValue() {
		// Both filters share the same funnel and expected insertions, which Guava needs before two
		// filters can be merged.
		BloomFilter<CharSequence> first = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), 100);
		BloomFilter<CharSequence> second = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), 100);
		first.put("Bonjour");
		second.put("Hallo");

		assertSame(first, BloomFilterCombiner.INSTANCE.apply(first, second));
		assertTrue(first.mightContain("Hallo"));
		assertTrue(first.mightContain("Bonjour"));
		assertFalse(second.mightContain("Bonjour"));

		assertEquals(7L, new ConstantLongOperator(7L).applyAsLong(3L));
	}
}
