/*
 * Gives the ObjectPool base a fresh LabelSourceOp whenever it asks create() for a new instance;
 * capacity and spec pass straight to the base constructor.
 */
package com.google.android.libraries.navigation.internal.labels;

/** Object pool that creates LabelSourceOp instances. */
final class LabelTask extends com.google.android.libraries.navigation.internal.cache2.ObjectPool {

	private static LabelSourceOp createPlaceholder() {
		return new com.google.android.libraries.navigation.internal.labels.LabelSourceOp();
	}

	@Override
	protected final Object create() {
		return createPlaceholder();
	}

	LabelTask(int capacity, String spec) {
		super(capacity, spec);
	}

}
