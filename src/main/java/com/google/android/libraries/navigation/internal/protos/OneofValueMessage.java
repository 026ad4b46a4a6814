/*
 * Defines a message type holding an Object value_, an av and two ints, all reached by the runtime
 * through the index dispatch a(int, Object); a static block builds and registers the default
 * instance on which the Builder, fresh copies and the one lazily built parser rest.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class OneofValueMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<OneofValueMessage, OneofValueMessage.Builder>
		implements ci {
	public static final OneofValueMessage DEFAULT_INSTANCE;
	public Object value_;
	public av metadata_;
	public int kind_;
	public int flags_;
	private byte memoizedIsInitialized;
	private static volatile cq<OneofValueMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<OneofValueMessage, OneofValueMessage.Builder>
			implements ci {
		Builder() {
			super(OneofValueMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// i is 1-based, so i = 3 reaches case 2 and i = 8 throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// Stores 1 for a non-null obj and 0 for null.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			// Four entries are passed, with the default instance, to the inherited static helper
			// a.
			Object[] objects = new Object[4];
			objects[0] = "";
			objects[1] = "";
			objects[2] = "";
			objects[3] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new OneofValueMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (OneofValueMessage.class) {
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
		OneofValueMessage defaultInstance = new OneofValueMessage();
		DEFAULT_INSTANCE = defaultInstance;
		// Registration follows the assignment, so DEFAULT_INSTANCE is set whenever the runtime
		// uses it.
		a(OneofValueMessage.class, DEFAULT_INSTANCE);
	}

	private OneofValueMessage() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
