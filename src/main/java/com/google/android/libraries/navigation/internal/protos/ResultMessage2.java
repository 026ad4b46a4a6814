/*
 * Defines a message type with an int and an av field that the runtime operates on by passing an
 * index to a(int, Object); the static block makes and registers the default instance, and the
 * parser is made once on first request and shared.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ResultMessage2 extends
		com.google.android.libraries.navigation.internal.ahb.ar<ResultMessage2, ResultMessage2.Builder>
		implements ci {
	public static final ResultMessage2 DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<ResultMessage2> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<ResultMessage2, ResultMessage2.Builder>
			implements ci {
		Builder() {
			super(ResultMessage2.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Example: i = 4 gives case 3 and a fresh ResultMessage2; i = 9 throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// Records null as 0 and non-null as 1.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new ResultMessage2();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				// Locking on the class object serialises first-time parser creation.
				synchronized (ResultMessage2.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new a_2(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;

		default:
			throw new UnsupportedOperationException();
		}
	}

	static {
		ResultMessage2 defaultInstance = new ResultMessage2();
		DEFAULT_INSTANCE = defaultInstance;
		a(ResultMessage2.class, DEFAULT_INSTANCE);
	}

	private ResultMessage2() {
		// Starts at 2, a value case 1 never writes, so case 0 shows that no result is stored yet.
		this.memoizedIsInitialized = (byte) 2;
	}
}
