/*
 * Represents a message type with an int and an av field whose runtime operations come through
 * index dispatch in a(int, Object); the default instance is created and registered once at class
 * load, and the parser is built on first demand and then reused.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ReplyMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<ReplyMessage, ReplyMessage.Builder>
		implements ci {
	public static final ReplyMessage DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<ReplyMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<ReplyMessage, ReplyMessage.Builder>
			implements ci {
		Builder() {
			super(ReplyMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Only i from 1 to 7 is handled; i = 5 yields a new Builder, any other value outside that
		// range throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// Overwrites the constructor's 2 with 1 for a non-null obj or 0 for null.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new ReplyMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (ReplyMessage.class) {
					parser = PARSER;
					// A racing thread that waited on the lock finds PARSER set here and skips
					// creation.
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
		ReplyMessage defaultInstance = new ReplyMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(ReplyMessage.class, DEFAULT_INSTANCE);
	}

	private ReplyMessage() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
