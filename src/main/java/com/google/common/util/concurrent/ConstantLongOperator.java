package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class ConstantLongOperator
 implements LongUnaryOperator {

	/**
	 * Public and final, so the returned value is fixed at construction.
	 */
	public final long value;

	public ConstantLongOperator(long value) {
		this.value = value;
	}

	/**
	 * The stored value is always returned whatever the old one was.
	 */
	@Override
	public final long applyAsLong(long old) {
		return this.value;
	}
}
