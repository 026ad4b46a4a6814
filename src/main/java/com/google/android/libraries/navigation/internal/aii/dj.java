/*
 * Serves as an outer holder for one nested message type, a_2, which has no fields. At class load,
 * a_2 builds its shared instance and passes it with its class to ar.a. Its index-driven method a
 * returns a constant 1 for case 0 and ignores case 1. Other cases return the field-table result,
 * new instances, builders, the shared instance, or a cq created once.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dj {
    public static final class a_2 extends ar<dj.a_2, dj.a_2.a_3> implements ci {
        public static final dj.a_2 a;
        private static volatile cq<dj.a_2> b;

        static {
            a = new dj.a_2();
            ar.a(dj.a_2.class, a);
        }

        private a_2() {
        }

        // Handles the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object arg) {
            switch (i - 1) {
                case 0: {
                    // The value is fixed at 1 because this type keeps no byte for case 1 to
                    // change.
                    return Byte.valueOf(((byte) 1));
                }
                case 1: {
                    // Nothing is recorded, so whatever arg is given has no effect on later case 0
                    // results.
                    return null;
                }
                case 2: {
                    // An empty table is passed with the shared instance, since a_2 declares no
                    // fields.
                    Object[] objects = new Object[0];
                    return a(dj.a_2.a, "", objects);
                }
                case 3: {
                    return new dj.a_2();
                }
                case 4: {
                    return new a_3();
                }
                case 5: {
                    return dj.a_2.a;
                }
                case 6: {
                    cq<dj.a_2> parser = dj.a_2.b;
                    // When b is already set, the lock is skipped. Otherwise the re-read under
                    // dj.a_2.class decides whether this thread creates the cq or returns one
                    // another thread just stored.
                    if (parser == null) {
                        synchronized (dj.a_2.class) {
                            parser = dj.a_2.b;
                            if (parser == null) {
                                parser = new ar.a_2<>(dj.a_2.a);
                                dj.a_2.b = parser;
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

        public static final class a_3 extends ar.b<dj.a_2, a_3> implements ci {
            /**
             * The builder is seeded with the shared instance. Its constructor is package-private,
             * so outside the package it is obtained through case 4.
             */
            a_3() {
                super(dj.a_2.a);
            }
        }
    }

}
