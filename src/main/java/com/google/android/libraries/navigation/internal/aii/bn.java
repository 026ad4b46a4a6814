/*
 * Holds nested type a_2, whose int b, agb.av reference c and private byte e mirror bm's nested
 * type field for field. The byte starts at 2, is returned for index 1 and is overwritten for index
 * 2, while the other indices return fresh instances, the registered default a, a new a_3 seeded
 * with a, or a cached object created on first use. The two classes are separate, so their defaults
 * and caches never mix.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class bn {
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<bn.a_2, bn.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bn.a_2> d;
        public static final bn.a_2 a = new bn.a_2();
        public int b;
        public com.google.android.libraries.navigation.internal.agb.av c;
        /**
         * Starts at 2; index 2 replaces it with 0 or 1, and no path shown here restores 2.
         */
        private byte e = 2;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(bn.a_2.class, a);
        }

        private a_2() {
        }

        // Dispatches the generated-message operations by index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(e);
                case 1:
                    // A null arg stores 0 and anything else stores 1, so after a(2, "x") the call
                    // a(1, null) returns 1.
                    e = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2: {
                    Object[] objects = {"", ""};
                    return a(a, "", objects);
                }
                case 3:
                    return new bn.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6: {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                    if (parser == null) {
                        // Checking the field again inside the lock makes sure only one cached
                        // object is ever stored, even when threads race past the first check.
                        synchronized (bn.a_2.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bn.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(bn.a_2.a);
            }
        }
    }
}
