package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class d
 implements LongUnaryOperator {

	public final long a;

	public d(long a) {
		this.a = a;
	}

	/**
	 * The stored value is always returned whatever the old one was.
	 */
	@Override
	public final long applyAsLong(long old) {
		final long value;
		value = this.a;
		return value;
	}
}
