/*
 * Declares a message type with an int b, a field c of type fo.b from camera3, and a private state
 * byte e that starts at 2. The ar base class calls a(int, Object) with codes 1 to 7. These read e,
 * set it, build two-entry schema info, and return a new instance, a new builder or the default a.
 * Code 7 returns the parser, which is built once and cached in the volatile d. Any other code
 * throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.fo;

public final class aa extends com.google.android.libraries.navigation.internal.ahb.ar<aa, aa.a_2> implements ci
{
	public static final aa a;
	public fo.b c;
	public int b;
	private byte e;
	private static volatile cq<aa> d;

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
			// For example, code 2 with a non-null object sets e to 1, and with null sets it to 0.
			this.e = (byte) ((o == null) ? 0 : 1);
			return null;
			case 2:
			final Object[] newMessageInfoObjects = {"", ""};
			return a(aa.a, "", newMessageInfoObjects);
			case 3:
			return new aa();
			case 4:
			return new aa.a_2();
			case 5:
			return aa.a;
			case 6:
			cq<aa> parser = aa.d;
			if (parser == null) {
				synchronized (aa.class) {
					final cq<aa> parser2 = aa.d;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(aa.a);
						aa.d = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new aa();
		com.google.android.libraries.navigation.internal.ahb.ar.a(aa.class, aa.a);
	}

	private aa() {
		this.e = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<aa, aa.a_2> implements ci
	{
		a_2() {
			super(aa.a);
		}
	}
}
