/*
 * Defines a message type with an int and an av field; the runtime selects its operations by index
 * through a(int, Object), and the static block registers the one default instance that the Builder
 * and the lazily created parser are based on.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ErrorMessage extends
		com.google.android.libraries.navigation.internal.ahb.ar<ErrorMessage, ErrorMessage.Builder>
		implements ci {
	public static final ErrorMessage DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<ErrorMessage> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<ErrorMessage, ErrorMessage.Builder>
			implements ci {
		Builder() {
			super(ErrorMessage.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Shifted by one, so i = 2 lands on case 1 and any i outside 1 to 7 throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// The initialization byte becomes 1 or 0 depending on whether obj is null.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new ErrorMessage();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			// The local copy saves a second volatile read when the parser already exists.
			cq parser = PARSER;
			if (parser == null) {
				synchronized (ErrorMessage.class) {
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
		ErrorMessage defaultInstance = new ErrorMessage();
		DEFAULT_INSTANCE = defaultInstance;
		a(ErrorMessage.class, DEFAULT_INSTANCE);
	}

	private ErrorMessage() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
