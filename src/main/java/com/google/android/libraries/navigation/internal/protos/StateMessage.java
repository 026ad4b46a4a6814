/*
 * Describes a message type with an int and an av field, served by the index-keyed dispatch a(int,
 * Object); a static block creates and registers its default instance, from which each Builder
 * starts and on which the single, lazily built parser is based.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StateMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<StateMessage, StateMessage.Builder>
		implements ci {
	public static final StateMessage DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<StateMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<StateMessage, StateMessage.Builder>
			implements ci {
		Builder() {
			super(StateMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// The index is 1-based; i = 2 reaches case 1, and values below 1 or above 7 throw.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			// Gives the inherited helper the default instance and a two-entry array.
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new StateMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			// Only the first callers take the lock; later ones return the cached parser.
			if (parser == null) {
				synchronized (StateMessage.class) {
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
		StateMessage defaultInstance = new StateMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(StateMessage.class, DEFAULT_INSTANCE);
	}

	private StateMessage() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
