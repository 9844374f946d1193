/*
 * Merges two Bloom filters by adding the second's elements into the first.
 */
package com.google.common.hash;

import java.util.function.BinaryOperator;

public final class BloomFilterCombiner
 implements BinaryOperator {

	public static final BloomFilterCombiner INSTANCE = new BloomFilterCombiner();

	private BloomFilterCombiner() {
	}

	@Override
	public final Object apply(Object first, Object second) {
		final BloomFilter combined = (BloomFilter) first;
		final BloomFilter other = (BloomFilter) second;
		// The first argument is changed in place and returned; nothing is copied.
		combined.putAll(other);
		return combined;
	}
}
