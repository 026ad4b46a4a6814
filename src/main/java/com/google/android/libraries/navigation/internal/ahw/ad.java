/*
 * Declares a message type with an int b and a field c of type am. Unlike aa to ac, it extends ar.c
 * and implements ar.f, and its builder extends ar.d. a(int, Object) serves codes 1 to 7 like the
 * other types here. These cover state byte e (starting at 2), two-entry schema info, new instances
 * and builders, the default a and a parser cached in d. ah holds an ad as its field c.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ad extends com.google.android.libraries.navigation.internal.ahb.ar.c<ad, ad.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ad, ad.a_2>
{
	public static final ad a;
	public am c;

	public int b;
	private byte e;
	private static volatile cq<ad> d;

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
			return a(ad.a, "", newMessageInfoObjects);
			case 3:
			return new ad();
			case 4:
			return new ad.a_2();
			case 5:
			return ad.a;
			case 6:
			cq<ad> parser = ad.d;
			if (parser == null) {
				synchronized (ad.class) {
					final cq<ad> parser2 = ad.d;
					if ((parser = parser2) == null) {
						parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ad.a);
						ad.d = parser;
					}
				}
			}
			return parser;
		}
	}

	static {
		a = new ad();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ad.class, ad.a);
	}

	private ad() {
		this.e = 2;
	}

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ad, ad.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ad, ad.a_2>
	{
		a_2() {
			// Reading ad.a here runs ad's static block first if it has not yet run, so the builder
			// starts from the default made there.
			super(ad.a);
		}
	}
}
