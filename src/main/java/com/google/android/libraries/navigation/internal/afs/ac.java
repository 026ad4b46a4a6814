/*
 * Builds one static value a by passing ab's default instance, together with the default instance
 * and class of the nested type a_2, to ar.a. It exposes a(registry), which hands that value to the
 * registry through the registry's a method. The nested a_2 has no data fields: its dispatcher
 * returns fixed answers, an empty entry array, new instances and builders, and a lazily created
 * parser.
 */
package com.google.android.libraries.navigation.internal.afs;

import com.google.android.libraries.navigation.internal.ahb.ek;

public final class ac {
    /**
     * This initializer reads ab.a and a_2.a, so loading ac initializes ab and ac.a_2 first. Each
     * of those has its default instance set before its own static block runs.
     */
    public static final com.google.android.libraries.navigation.internal.ahb.ar.h<ab, a_2> a = com.google.android.libraries.navigation.internal.ahb.ar.a(ab.a,
            a_2.a, a_2.a, null, 467593307, ek.MESSAGE, a_2.class);

    /**
     * Passes the same static value on every call, with no check for earlier calls.
     */
    public static void a(com.google.android.libraries.navigation.internal.ahb.af registry) {
        registry.a(a);
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<ac.a_2, ac.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Starts null and is filled once by method 7 of the dispatcher below.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ac.a_2> b;
        public static final ac.a_2 a = new ac.a_2();

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(ac.a_2.class, a);
        }

        // Generated message operations, selected by number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // Always answers 1, and method 2 stores nothing, because this type keeps no
                    // state byte.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The entry array is empty, because this type declares no instance fields.
                    return a(a, "", new Object[0]);
                case 3:
                    return new ac.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq<ac.a_2> parser = b;
                    if (parser == null) {
                        synchronized (ac.a_2.class) {
                            parser = b;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ac.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(ac.a_2.a);
            }
        }
    }
}
