/*
 * Declares a message type with an int b and three fields: c and d from ado and e from ahi. It also
 * has a private state byte g that starts at 2. The builder a_2 is declared before the methods, and
 * in a(int, Object) the default branch comes last, but the code-to-result mapping matches the
 * other types here. That mapping runs from code 1 (read g) to code 7 (parser cached in f).
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ae extends com.google.android.libraries.navigation.internal.ahb.ar<ae, ae.a_2> implements ci
{
    public static final ae a;
    public com.google.android.libraries.navigation.internal.ado.d.a_2 c;
	public com.google.android.libraries.navigation.internal.ado.c.a_2 d;
	public com.google.android.libraries.navigation.internal.ahi.a_2 e;
    public int b;
    private byte g;
    private static volatile cq<ae> f;

	public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ae, ae.a_2> implements ci {
		a_2() {
			super(ae.a);
		}
	}


	// Generated message operations, selected by n - 1.
	@Override
	protected final Object a(int n, Object o) {
		switch (n - 1) {
			case 0:
				// Boxes g explicitly; returning the plain byte would be boxed the same way.
				return Byte.valueOf(this.g);
			case 1:
				this.g = (byte) (o == null ? (byte) 0 : (byte) 1);
				return null;
			case 2:
				// Four entries, as many as the public fields b, c, d and e.
				Object[] newMessageInfoObjects = {"", "", "", ""};
				return a(a, "", newMessageInfoObjects);
			case 3:
				return new ae();
			case 4:
				return new ae.a_2();
			case 5:
				return a;
			case 6:
				cq<ae> parser = f;
				if (parser == null) {
					synchronized (ae.class) {
						// Re-reading f after taking the lock keeps a second thread from replacing
						// a parser that the first already stored.
						parser = f;
						if (parser == null) {
							parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
							f = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static {
		a = new ae();
		com.google.android.libraries.navigation.internal.ahb.ar.a(ae.class, a);
	}

	private ae() {
		this.g = (byte) 2;
	}
}
