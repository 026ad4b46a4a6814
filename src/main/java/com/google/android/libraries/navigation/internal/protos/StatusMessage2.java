/*
 * Defines a message type with an int and an av field; the runtime calls a(int, Object) with an
 * operation index, and the default instance made and registered in the static block backs each
 * Builder, case 5 and the parser built once on demand.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StatusMessage2 extends
		com.google.android.libraries.navigation.internal.ahb.ar<StatusMessage2, StatusMessage2.Builder>
		implements ci {
	public static final StatusMessage2 DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<StatusMessage2> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<StatusMessage2, StatusMessage2.Builder>
			implements ci {
		Builder() {
			super(StatusMessage2.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Cases 0 to 6 correspond to i = 1 to 7, e.g. i = 7 returns the parser.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// null writes 0 and anything else writes 1, over the constructor's 2.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new StatusMessage2();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				// The class lock plus the reread keep one shared a_2 even under concurrent first
				// calls.
				synchronized (StatusMessage2.class) {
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
		StatusMessage2 defaultInstance = new StatusMessage2();
		DEFAULT_INSTANCE = defaultInstance;
		a(StatusMessage2.class, DEFAULT_INSTANCE);
	}

	private StatusMessage2() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
