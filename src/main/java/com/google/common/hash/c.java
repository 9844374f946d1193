package com.google.common.hash;

import java.util.function.BinaryOperator;

/**
 * Stateless combiner shared through the single instance; it takes no fields, so reusing it across
 * threads adds no shared mutable state.
 */
public final class c
 implements BinaryOperator {

	public static final c a = new c();

	private c() {
	}

	@Override
	public final Object apply(Object p0, Object p1) {
		final BloomFilter combined;
		final BloomFilter other;
		combined = (BloomFilter) p0;
		other = (BloomFilter) p1;
		// The first argument is handed back, so it is the one that collects the result and the
		// second is left as passed.
		combined.putAll(other);
		return combined;
	}
}
