/*
 * Declares a message type with an int b, a field c of type cb.a_2 from camera3, and a private
 * state byte e that holds 2 until code 2 changes it. a(int, Object) answers the ar base class's
 * codes. Code 1 returns e and code 2 stores 0 or 1 in e. Code 3 gives two-entry schema info, code
 * 4 a fresh ab, code 5 a fresh builder, code 6 the default a and code 7 the shared parser. Other
 * codes throw.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.cb;

public final class ab extends com.google.android.libraries.navigation.internal.ahb.ar<ab, ab.a_2> implements ci
{
	public static final ab a;

	public cb.a_2 c;
	public int b;
	private byte e;
	private static volatile cq<ab> d;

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
			return a(ab.a, "", newMessageInfoObjects);
			case 3:
			return new ab();
			case 4:
			return new ab.a_2();
			case 5:
			return ab.a;
			case 6:
			// d is checked once without the lock and again inside it, so concurrent first calls
			// end up sharing one parser.
			cq<ab> parser = ab.d;
			if (parser == null) {
				synchronized (ab.class) {
					final cq<ab> parser2 = ab.d;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ab.a);
						ab.d = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new ab();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ab.class, ab.a);
	}

	private ab() {
		this.e = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ab, ab.a_2> implements ci
	{
		a_2() {
			super(ab.a);
		}
	}
}
