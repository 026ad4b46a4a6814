/*
 * Holds one nested message type, a_2, with two ints, an fd.g and an av, plus a private byte. Its
 * method a answers requests by a one-based index. Case 1 writes the byte and case 0 reads it back,
 * while other cases return the shared instance built at class load, fresh instances, builders, or
 * a cq that is created once and cached.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class de_2 {
    public static final class a_2 extends ar<de_2.a_2, de_2.a_2.a_3>
            implements ci {
        public static final de_2.a_2 a;
        private static volatile cq<de_2.a_2> f;
        public fd.g d;
        public int c;
        /**
         * The byte starts at 2 and keeps that value until case 1 of a runs on this instance. Until
         * then, case 0 reports 2 rather than 0 or 1.
         */
        private byte g = 2;
        public av e;
        public int b;

        static {
            a = new de_2.a_2();
            ar.a(de_2.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends ar.b<de_2.a_2, a_3> implements ci {
            a_3() {
                super(de_2.a_2.a);
            }
        }

        // Handles the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object arg) {
            // With i = 1 the switch selects case 0, and with i = 7 it selects case 6. With i = 0
            // the value becomes -1, matches no case, and reaches the exception.
            switch (i - 1) {
                case 0: {
                    return Byte.valueOf(this.g);
                }
                case 1: {
                    // Only whether arg is null matters. Any non-null object stores 1 and null
                    // stores 0, so a later case 0 returns that value instead of the initial 2.
                    this.g = ((byte) (arg == null ? 0 : 1));
                    return null;
                }
                case 2: {
                    // The array is a four-element table passed with the shared instance to the
                    // inherited a. This is unlike df, whose table has two elements.
                    Object[] objects = new Object[]{"", "", "", ""};
                    return a(a, "", objects);
                }
                case 3: {
                    return new de_2.a_2();
                }
                case 4: {
                    return new a_3();
                }
                case 5: {
                    return a;
                }
                case 6: {
                    // This is double-checked lazy creation. The volatile read lets callers skip
                    // the lock once f is set. The second read inside the lock stops two threads
                    // that both saw null from each building and storing their own cq.
                    cq<de_2.a_2> parser = f;
                    if (parser == null) {
                        synchronized (de_2.a_2.class) {
                            parser = f;
                            if (parser == null) {
                                parser = new ar.a_2<de_2.a_2>(a);
                                f = parser;
                                return parser;
                            }

                            return parser;
                        }
                    }

                    return parser;
                }
            }

            throw new UnsupportedOperationException();
        }
    }
}
