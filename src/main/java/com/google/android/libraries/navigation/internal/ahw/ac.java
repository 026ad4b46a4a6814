/*
 * Declares a message type holding an int b and a gs message c from protos, with a private state
 * byte e that the constructor sets to 2. The ar base class reaches it through a(int, Object).
 * Codes 1 and 2 read and set e. Code 3 builds two-entry schema info. Codes 4 to 6 yield a new ac,
 * a new builder and the default a. Code 7 yields a parser that is created once and kept in d.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.protos.gs;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ac extends com.google.android.libraries.navigation.internal.ahb.ar<ac, ac.a_2> implements ci
{
	public static final ac a;
	public gs c;
	public int b;
	private byte e;
	private static volatile cq<ac> d;

	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a (final int n, final Object o)
	{
		switch (n - 1)
		{
			default:
			throw new UnsupportedOperationException();
			case 0:
			return this.e;
			case 1:
			this.e = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			final Object[] newMessageInfoObjects = {"", ""};
			return a(ac.a, "", newMessageInfoObjects);
			case 3:
			return new ac();
			case 4:
			return new ac.a_2();
			case 5:
			return ac.a;
			case 6:
			cq<ac> parser = ac.d;
			if (parser == null) {
				synchronized (ac.class) {
					final cq<ac> parser2 = ac.d;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ac.a);
						ac.d = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		// Runs when the class loads; the default a must exist before builders and codes 6 and 7
		// read it.
		a = new ac();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ac.class, ac.a);
	}

	private ac() {
		this.e = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ac, ac.a_2> implements ci
	{
		a_2() {
			super(ac.a);
		}
	}
}
