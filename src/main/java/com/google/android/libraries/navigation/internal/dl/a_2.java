/*
 * Holds a message type a_3 built on the ar base class, whose only field is a map from String to
 * Long. Reads and writes go through a(), which swaps in a changeable copy before returning the
 * map. The builder b adds entries by calling a() on the message it is building. The int-coded
 * dispatch method a(int, Object) supplies the base class with instances, the builder, the schema
 * and a parser cached once.
 */
package com.google.android.libraries.navigation.internal.dl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

import java.util.Map;

public final class a_2 {

    public static final class a_3 extends ar<a_3, a_3.b> implements ci {
        /**
         * Volatile so that the double-checked locking in case 6 publishes a fully built parser to
         * other threads.
         */
        private static volatile cq<a_3> c;
        public static final a_3 a = new a_3();
        /**
         * Starts as the shared cb.a, so a fresh message must not write to it directly and goes
         * through a() instead.
         */
        public cb<String, Long> b = (cb<String, Long>) cb.a;

        static {
            ar.a(a_3.class, a);
        }

        // Returns the map, copying it first when it is not mutable.
        final cb<String, Long> a() {
            if (!b.b) {
                b = b.a();
            }
            return b;
        }

        @Override
        protected final Object a(int i, Object o) {
            // The codes are shifted by one, so code 1 lands on case 0. Case 0 always reports 1,
            // case 1 stores nothing, case 2 gives the schema, cases 3 to 5 give a new message, a
            // new builder and the default, and case 6 gives the parser.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", a_4.a};
                        return a(a, "", objects);
                    }
                case 3:
                    return new a_3();
                case 4:
                    return new a_3.b();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = a_3.c;
                        if (parser == null) {
                            synchronized (a_3.class) {
                                parser = a_3.c;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    a_3.c = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_3() {
        }

        public static final class b extends ar.b<a_3, a_3.b> implements ci {
            /**
             * Calls r() first when b_4.B() is false, so the putAll lands on a message this builder
             * may change; keys already present are overwritten.
             */
            public final a_3.b a(Map<String, Long> values) {
                if (!b_4.B()) {
                    r();
                }
                ((a_3) b_4).a().putAll(values);
                return this;
            }

            b() {
                super(a_3.a);
            }
        }

        private static final class a_4 {
            /**
             * Map entry descriptor for the map field: string keys and unsigned 64-bit values, with
             * 0 as the default value.
             */
            public static final bz<String, Long> a = bz.a(ek.STRING, "", ek.UINT64, Long.valueOf(0L));
        }
    }
}
