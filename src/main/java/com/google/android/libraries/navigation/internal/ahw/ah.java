/*
 * Declares a message type on the ar.c base with an int b and four sub-message fields: c of type
 * ad, d of ay, e of at and f of as. Its builder extends ar.d and both implement ar.f. a(int,
 * Object) maps codes 1 to 7 to these results: state byte h (starting at 2), setting h, schema
 * info, a new instance or builder, the default a and a parser cached in g.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ah extends com.google.android.libraries.navigation.internal.ahb.ar.c<ah, ah.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ah, ah.a_2>
{
	public static final ah a;
	public ad c;
	public ay d;
	public at e;
	public as f;
	public int b;
	private byte h;
	private static volatile cq<ah> g;

	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a (final int n, final Object o)
	{
		switch (n - 1)
		{
			default:
			throw new UnsupportedOperationException();
			case 0:
			return this.h;
			case 1:
			this.h = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			// Five entries, as many as the fields b to f.
			final Object[] newMessageInfoObjects = {"", "", "", "", ""};
			return a(ah.a, "", newMessageInfoObjects);
			case 3:
			return new ah();
			case 4:
			return new ah.a_2();
			case 5:
			return ah.a;
			case 6:
			cq<ah> parser = ah.g;
			if (parser == null) {
				synchronized (ah.class) {
					final cq<ah> parser2 = ah.g;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ah.a);
						ah.g = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new ah();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ah.class, ah.a);
	}

	private ah() {
		this.h = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ah, ah.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ah, ah.a_2>
	{
		a_2() {
			super(ah.a);
		}
	}
}
