/*
 * Declares a message type with ints b and c, fifteen sub-message fields d to r, and a private
 * state byte t that starts at 2. The ar base class drives it through a(int, Object). Codes 1 and 2
 * read and set t, and code 3 builds schema info. Codes 4 to 6 return a new instance, a new a_3
 * builder and the default a. Code 7 returns a lazily made parser. Types ag, af and ai in this
 * package hold this type as a field.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<a_2, a_2.a_3> implements ci
{
	public static final a_2 a;
	public int b;
	public int c;
	public au d;
	public com.google.android.libraries.navigation.internal.ahw.f e;
	public y f;
	public be g;
	public w h;
	public com.google.android.libraries.navigation.internal.ahw.h i;
	public aw j;
	public bc k;
	public x l;
	public com.google.android.libraries.navigation.internal.ahw.c m;
	public aa n;
	public ac o;
	public z p;
	public ab q;
	public v r;
	private byte t;
	private static volatile cq<a_2> s;

	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a (final int n, final Object o)
	{
		switch (n - 1)
		{
			default:
			throw new UnsupportedOperationException();
			case 0:
			return this.t;
			case 1:
			// Records only whether the argument is null: null stores 0, anything else stores 1,
			// and the argument's own value is not read.
			this.t = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			// Seventeen entries, as many as the public fields b to r.
			final Object[] newMessageInfoObjects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
			return a(a_2.a, "", newMessageInfoObjects);
			case 3:
			return new a_2();
			case 4:
			return new a_3();
			case 5:
			return a_2.a;
			case 6:
			// Only the first caller builds the parser, under the class lock; later callers get the
			// cached one from s without locking.
			cq<a_2> parser = a_2.s;
			if (parser == null) {
				synchronized (a_2.class) {
					final cq<a_2> parser2 = a_2.s;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a_2.a);
						a_2.s = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new a_2();
		com.google.android.libraries.navigation.internal.ahb.ar.a(a_2.class, a_2.a);
	}

	private a_2() {
		this.t = 2;
	}

	public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<a_2, a_3> implements ci
	{
		a_3() {
			super(a_2.a);
		}
	}
}
