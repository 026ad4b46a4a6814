/*
 * Declares a message type whose generic operations all pass through one dispatch method, a(int,
 * Object); a static block creates and registers the shared default instance that builders, new
 * instances and the lazily built parser start from.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ConfigMessage2 extends
		com.google.android.libraries.navigation.internal.ahb.ar<ConfigMessage2, ConfigMessage2.Builder>
		implements ci {
	public static final ConfigMessage2 DEFAULT_INSTANCE;
	public int flags_;
	public av payload_;
	private byte memoizedIsInitialized;
	private static volatile cq<ConfigMessage2> PARSER;

	public static final class Builder extends
			com.google.android.libraries.navigation.internal.ahb.ar.b<ConfigMessage2, ConfigMessage2.Builder>
			implements ci {
		Builder() {
			super(ConfigMessage2.DEFAULT_INSTANCE);
		}
	}

	// Runtime hook; the index selects which generic message operation to perform.
	@Override
	protected final Object a(int i, Object obj) {
		// Indexes are 1-based: i = 1 reaches case 0, i = 7 reaches case 6, and i = 0 or i = 8
		// throws.
		switch (i - 1) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);

		case 1:
			// A non-null argument stores 1 and null stores 0, replacing the constructor's 2.
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			Object[] objects = new Object[2];
			objects[0] = "";
			objects[1] = "";
			return a(DEFAULT_INSTANCE, "", objects);

		case 3:
			return new ConfigMessage2();

		case 4:
			return new Builder();

		case 5:
			return DEFAULT_INSTANCE;

		case 6:
			cq parser = PARSER;
			if (parser == null) {
				synchronized (ConfigMessage2.class) {
					// Reread under the lock so two racing threads end up sharing one a_2 parser.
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
		ConfigMessage2 defaultInstance = new ConfigMessage2();
		DEFAULT_INSTANCE = defaultInstance;
		// DEFAULT_INSTANCE is assigned before registration, so later uses see it set.
		a(ConfigMessage2.class, DEFAULT_INSTANCE);
	}

	private ConfigMessage2() {
		this.memoizedIsInitialized = (byte) 2;
	}
}
