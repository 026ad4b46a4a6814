/*
 * Declares message type a_3, which holds an int b and two longs c and d and is built on the ar
 * base class. The base class picks what it needs by passing an operation code n to a(int, Object).
 * The code selects a fixed byte, schema info, a new instance or builder, the default instance a,
 * or the parser. The static block makes a and hands it to ar.a with the class, so a exists before
 * any code reads it.
 */
package com.google.android.libraries.navigation.internal.ahv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2
{
	public static final class a_3 extends ar<a_3, a_3.a_4> implements ci
	{
		public static final a_3 a;
		public int b;
		public long c;
		public long d;
		private static volatile cq<a_3> e;

		// Generated message operations, selected by n - 1.
		@Override
		protected final Object a (final int n, final Object o)
		{
			switch (n - 1)
			{
				default:
				throw new UnsupportedOperationException();
				case 0:
				// Code 1 answers with the constant 1, since this type keeps no state byte field to
				// report.
				return (byte) 1;
				case 1:
				return null;
				case 2:
				final Object[] newMessageInfoObjects = {"", "", ""};
				// Three entries, as many as the fields b, c and d.
				return a(a_3.a, "", newMessageInfoObjects);
				case 3:
				return new a_3();
				case 4:
				return new a_4();
				case 5:
				return a_3.a;
				case 6:
				// Double-checked locking: the volatile read lets later calls skip the lock. The
				// re-read inside the lock keeps two threads that both saw null from each building
				// a parser.
				cq<a_3> parser = a_3.e;
				if (parser == null) {
					synchronized (a_3.class) {
						final cq<a_3> parser2 = a_3.e;
						if ((parser = parser2) == null) {
							parser = new ar.a_2<>(a_3.a);
							a_3.e = parser;
						}
					}
				}
				return parser;
			}
		}

		static {
			a = new a_3();
			ar.a(a_3.class, a_3.a);
		}

		private a_3() {
		}

		public static final class a_4 extends ar.b<a_3, a_4> implements ci
		{
			a_4() {
				super(a_3.a);
			}
		}
	}
}
