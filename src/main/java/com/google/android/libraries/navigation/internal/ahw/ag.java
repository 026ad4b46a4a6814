/*
 * Declares a message type that wraps one instance of this package's a_2 in field c beside an int
 * b, with a private state byte e starting at 2. The ar base class calls a(int, Object) with codes
 * 1 to 7. These read and set e, build two-entry schema info, and return a new ag, a new builder or
 * the default a. Code 7 returns the parser cached in d.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ag extends com.google.android.libraries.navigation.internal.ahb.ar<ag, ag.a_2> implements ci
{
	public static final ag a;
	public com.google.android.libraries.navigation.internal.ahw.a_2 c;
	
	public int b;
	private byte e;
	private static volatile cq<ag> d;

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
			return a(ag.a, "", newMessageInfoObjects);
			case 3:
			return new ag();
			case 4:
			return new ag.a_2();
			case 5:
			return ag.a;
			case 6:
			// Double-checked locking on ag.class: the volatile d is read again under the lock, so
			// only one parser is ever stored.
			cq<ag> parser = ag.d;
			if (parser == null) {
				synchronized (ag.class) {
					final cq<ag> parser2 = ag.d;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ag.a);
						ag.d = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new ag();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ag.class, ag.a);
	}

	private ag() {
		this.e = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ag, ag.a_2> implements ci
	{
		a_2() {
			super(ag.a);
		}
	}
}
