/*
 * Declares a message type on the ar.c base with an int b, two lists c and h, and eight other
 * fields d to l. Among these, g is this package's a_2 and i is ahx.a_2. Both lists start at the
 * shared empty list cu.b, and the private byte n starts at 2. a(int, Object) serves the ar base
 * class's codes 1 to 7 as the other types here do, caching its parser in the static field m.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class af extends com.google.android.libraries.navigation.internal.ahb.ar.c<af, af.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<af, af.a_2>
{
	public static final af a;
	public m d;
	public n e;
	public an f;
	public com.google.android.libraries.navigation.internal.ahw.a_2 g;

	public com.google.android.libraries.navigation.internal.ahx.a_2 i;

	public u j;
	public j k;
	public ag l;
	public bh<com.google.android.libraries.navigation.internal.ahw.b> c;
	public bh<ap> h;

	public int b;
	/**
	 * The parameter n of a(int, Object) hides this field there, so the method reaches it as
	 * this.n.
	 */
	private byte n;
	/**
	 * Shares its name with the type m of field d. In af.m Java picks this field, because a
	 * variable name takes precedence over a type name in an expression.
	 */
	private static volatile cq<af> m;

	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a (final int n, final Object o)
	{
		switch (n - 1)
		{
			default:
			throw new UnsupportedOperationException();
			case 0:
			return this.n;
			case 1:
			this.n = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			// Eleven empty-string entries plus two class objects, b.class and ap.class, which are
			// the element types of lists c and h.
			final Object[] newMessageInfoObjects = {"", "", com.google.android.libraries.navigation.internal.ahw.b.class, "", "", "", "", "", "", ap.class, "", "", ""};
			return a(af.a, "", newMessageInfoObjects);
			case 3:
			return new af();
			case 4:
			return new af.a_2();
			case 5:
			return af.a;
			case 6:
			cq<af> parser = af.m;
			if (parser == null) {
				synchronized (af.class) {
					final cq<af> parser2 = af.m;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(af.a);
						af.m = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new af();
		com.google.android.libraries.navigation.internal.ahb.ar.a(af.class, af.a);
	}

	private af() {
		// Both lists start as the shared empty list.
		this.c = (bh<com.google.android.libraries.navigation.internal.ahw.b>) (bh) cu.b;
		// The cast through raw bh lets the single list cu.b be typed as either element type; the
		// compiler cannot check this cast.
		this.h = (bh<ap>) (bh) cu.b;
		this.n = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<af, af.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<af, af.a_2>
	{
		a_2() {
			super(af.a);
		}
	}
}
