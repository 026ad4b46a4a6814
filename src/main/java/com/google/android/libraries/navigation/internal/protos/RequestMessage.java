/*
 * Implements a message type with an int and an av field; every runtime operation goes through
 * a(int, Object), keyed by index, and new Builders and the single lazily created parser derive
 * from the default instance set up in the static block.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RequestMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<RequestMessage, RequestMessage.Builder>
		implements ci {
	public static final RequestMessage DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<RequestMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<RequestMessage, RequestMessage.Builder>
			implements ci {
		Builder() {
			super(RequestMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Subtracting one maps i = 1 to 7 onto cases 0 to 6; any other i throws.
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
			// The result comes from the inherited static a, given the default instance and two
			// entries.
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new RequestMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (RequestMessage.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new a_2(DEFAULT_INSTANCE);
						// Published through the volatile field so other threads see a fully built
						// parser.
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
		RequestMessage defaultInstance = new RequestMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(RequestMessage.class, DEFAULT_INSTANCE);
	}

	private RequestMessage() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
