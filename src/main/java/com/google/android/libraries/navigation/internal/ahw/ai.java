/*
 * Declares a message type on the ar.c base with an int b, a field c holding this package's a_2,
 * and a field d of type abs.f.a_2. Its builder extends ar.d and both implement ar.f. a(int,
 * Object) covers codes 1 to 7 like the other types here. Codes 1 and 2 read and set the private
 * byte f, which starts at 2. Code 7 returns a parser built once and kept in e.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ai extends com.google.android.libraries.navigation.internal.ahb.ar.c<ai, ai.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ai, ai.a_2>
{
	public static final ai a;
	public com.google.android.libraries.navigation.internal.ahw.a_2 c;
	public com.google.android.libraries.navigation.internal.abs.f.a_2 d;
	public int b;
	private byte f;
	private static volatile cq<ai> e;

	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a (final int n, final Object o)
	{
		switch (n - 1)
		{
			default:
			throw new UnsupportedOperationException();
			case 0:
			return this.f;
			case 1:
			this.f = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			final Object[] newMessageInfoObjects = {"", "", ""};
			return a(ai.a, "", newMessageInfoObjects);
			case 3:
			return new ai();
			case 4:
			return new ai.a_2();
			case 5:
			return ai.a;
			case 6:
			// e is read once without locking; only if it is still null under the class lock is a
			// parser built around the default a.
			cq<ai> parser = ai.e;
			if (parser == null) {
				synchronized (ai.class) {
					final cq<ai> parser2 = ai.e;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ai.a);
						ai.e = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new ai();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ai.class, ai.a);
	}

	private ai() {
		this.f = 2;
	}

	/**
	 * The builder is seeded with the default a, so a fresh builder starts from all-default fields.
	 */
	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ai, ai.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ai, ai.a_2>{
		a_2() {
			super(ai.a);
		}
	}
}
