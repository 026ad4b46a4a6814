/*
 * Defines a message type whose only field, b, holds db elements. One shared instance is built when
 * the class loads and passed to ar.a with the class, and the index-driven method a hands out that
 * instance, fresh instances, builders and a lazily created cq.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class dd extends ar<dd, dd.a_2>
		implements ci {
	public static final dd a;
	/**
	 * Every new instance starts from the same shared cu.b object, cast to bh<db>. It stays shared
	 * until the field is reassigned.
	 */
	public bh<db> b = (bh<db>) (bh) cu.b;
	private static volatile cq<dd> c;

	static {
		a = new dd();
		ar.a(dd.class, a);
	}

	private dd() {
	}

	// Handles the message runtime's operations, selected by index.
	@Override
	protected final Object a(int i, Object arg) {
		// The index is one-based: i = 1 reaches case 0 and i = 7 reaches case 6. Any other value,
		// such as 0 or 8, throws below.
		switch (i - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] objects = {"", db.class};
				return a(a, "", objects);
			}
			case 3: {
				return new dd();
			}
			case 4: {
				return new dd.a_2();
			}
			case 5: {
				return a;
			}
			case 6: {
				cq<dd> parser = c;
				if (parser == null) {
					Class<dd> lock = dd.class;
					synchronized (lock) {
						parser = c;
						if (parser == null) {
							c = new ar.a_2<dd>(a);
							parser = c;
						}
					}
				}

				return parser;
			}
		}

		throw new UnsupportedOperationException();
	}

	public static final class a_2 extends ar.b<dd, dd.a_2> implements ci {
		a_2() {
			super(dd.a);
		}
	}
}
