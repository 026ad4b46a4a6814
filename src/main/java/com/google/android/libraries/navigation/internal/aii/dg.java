/*
 * Holds one nested message type, a_2, with an int, an av and a private byte. Its index-driven
 * method a returns or sets that byte in cases 0 and 1, and in the remaining cases returns the
 * shared instance created at class load, fresh instances, builders, or a cq made once and reused.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dg {
	public static final class a_2 extends ar<dg.a_2, dg.a_2.a_3>
			implements ci {
		public static final dg.a_2 a;
		private static volatile cq<dg.a_2> d;
		public av c;
		private byte e;
		public int b;

		static {
			a = new dg.a_2();
			ar.a(dg.a_2.class, a);
		}

		private a_2() {
			// The byte begins at 2, so case 0 returns 2 until case 1 has run on this instance.
			this.e = 2;
		}

		// Handles the message runtime's operations, selected by index.
		@Override
		protected final Object a(int i, Object arg) {
			switch (i - 1) {
				case 0: {
					return Byte.valueOf(this.e);
				}
				case 1: {
					// The stored value depends only on nullness: a non-null arg gives 1 and a null
					// arg gives 0.
					this.e = ((byte) (arg == null ? 0 : 1));
					return null;
				}
				case 2: {
					Object[] objects = {"", ""};
					return a(a, "", objects);
				}
				case 3: {
					return new dg.a_2();
				}
				case 4: {
					return new a_3();
				}
				case 5: {
					return a;
				}
				case 6: {
					// Without the re-read under the lock, two threads that both saw null could
					// each create a cq. Callers could then receive different objects.
					cq<dg.a_2> parser = d;
					if (parser == null) {
						Class<dg.a_2> lock = dg.a_2.class;
						synchronized (lock) {
							parser = d;
							if (parser == null) {
								d = new ar.a_2<dg.a_2>(a);
								parser = d;
							}
						}
					}

					return parser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static final class a_3 extends ar.b<dg.a_2, a_3> implements ci {
			a_3() {
				super(dg.a_2.a);
			}
		}
	}
}
