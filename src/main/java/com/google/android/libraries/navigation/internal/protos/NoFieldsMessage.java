/*
 * Provides a field-less message type: a(int, Object) maps runtime operation indexes to fixed
 * answers or new objects, and the static block creates and registers the default instance shared
 * by the Builder, case 5 and the parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NoFieldsMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<NoFieldsMessage, NoFieldsMessage.Builder>
		implements ci {
	public static final NoFieldsMessage DEFAULT_INSTANCE;
	private static volatile cq<NoFieldsMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<NoFieldsMessage, NoFieldsMessage.Builder>
			implements ci {
		Builder() {
			super(NoFieldsMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Out-of-range indexes, e.g. i = 0 giving -1, reach the default and throw
		// UnsupportedOperationException.
		switch (i - 1) {
		case 0:
			// Fixed at 1, since no memoized state is kept.
			return Byte.valueOf((byte) 1);

		case 1:
			return null;
		case 2:
			Object[] objects = new Object[0];
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new NoFieldsMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (NoFieldsMessage.class) {
					// A second read under the class lock settles a race between first callers.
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
		NoFieldsMessage defaultInstance = new NoFieldsMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(NoFieldsMessage.class, DEFAULT_INSTANCE);
	}

	private NoFieldsMessage() {
	}
}
