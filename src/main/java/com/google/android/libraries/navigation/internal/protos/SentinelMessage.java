/*
 * Declares a message type with no fields; its a(int, Object) returns constant or newly created
 * objects for each runtime operation index, and the static block registers the default instance
 * behind the Builder, case 5 and the shared parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SentinelMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<SentinelMessage, SentinelMessage.Builder>
		implements ci {
	public static final SentinelMessage DEFAULT_INSTANCE;
	private static volatile cq<SentinelMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<SentinelMessage, SentinelMessage.Builder>
			implements ci {
		Builder() {
			super(SentinelMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// For example, i = 1 gives case 0 and the constant 1, while i = 0 throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf((byte) 1);

		case 1:
			// No state is kept, so the argument is ignored.
			return null;
		case 2:
			Object[] objects = new Object[0];
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new SentinelMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (SentinelMessage.class) {
					// Reread inside the lock so a second racing thread reuses the first one's
					// parser.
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
		SentinelMessage defaultInstance = new SentinelMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(SentinelMessage.class, DEFAULT_INSTANCE);
	}

	private SentinelMessage() {
	}
}
