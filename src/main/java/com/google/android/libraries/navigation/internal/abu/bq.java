/*
 * Defines a message type bq, which holds an int b and a nested a_2 value; a_2 holds three
 * integer-to-integer maps, each starting as the shared cb.a instance. Both classes send every
 * operation through a(int, Object). That method turns a request code into one of: a constant flag,
 * a field table, a fresh instance, a builder, the shared default instance, or a lazily created cq.
 * Each class builds its default instance in a static block and passes it with its Class to ar.a.
 * Each builder's constructor passes that same default to its superclass.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class bq extends ar<bq, bq.b>
    implements ci {
    public static final bq a;
    private static volatile cq<bq> d_3;
    public int b;
    public bq.a_2 c_3;

    private bq() {}

    public static final class a_2 extends ar<bq.a_2, bq.a_2.b> implements ci {
        public static final bq.a_2 a;
        private static volatile cq<bq.a_2> e;
        public cb<Integer, Integer> b;
        public cb<Integer, Integer> c_3;
        public cb<Integer, Integer> d_3;

        static {
            bq.a_2 stats = new bq.a_2();
            a = stats;
            ar.a(bq.a_2.class, stats);
        }

        private a_2() {
            this.b = (cb<Integer, Integer>) cb.a;
            this.c_3 = (cb<Integer, Integer>) cb.a;
            this.d_3 = (cb<Integer, Integer>) cb.a;
        }

        @Override
        protected final Object a(int method, Object argument) {
            // Request codes start at 1, so subtracting 1 sends code 1 to case 0 and code 7 to case
            // 6. Any other code, such as 0 or 8, throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    // Always returns 1: a_2 keeps no per-instance flag, unlike types in this
                    // package that store one in a byte field.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Pairs string slots with the three bz constants a_3.a, d.a and c.a. The order
                    // of entries is what a(a, "", fields) receives, so reordering them changes the
                    // table.
                    Object[] fields = {
                        "",
                        bq.a_2.a_3.a,
                        "",
                        bq.a_2.d.a,
                        "",
                        bq.a_2.c.a,
                    };
                    return a(a, "", fields);
                case 3:
                    return new bq.a_2();
                case 4:
                    return new bq.a_2.b();
                case 5:
                    return a;
                case 6:
                    // Reads the volatile field once, and only when it is null takes the class lock
                    // and reads again. Concurrent first callers therefore create a single cq, and
                    // later callers skip the lock.
                    cq<bq.a_2> parser = e;
                    if (parser == null) {
                        synchronized (bq.a_2.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                e = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class b extends ar.b<bq.a_2, bq.a_2.b> implements ci {
            b() {
                super(bq.a_2.a);
            }
        }

        private static final class a_3 {
            /**
             * Built with ek.INT32 and 0 for both key and value. The holders a_3, d and c contain
             * identical definitions, and each is created when its holder class is first used.
             */
            public static final bz<Integer, Integer> a =
                bz.a(ek.INT32, 0, ek.INT32, 0);
        }

        private static final class d {
            public static final bz<Integer, Integer> a =
                bz.a(ek.INT32, 0, ek.INT32, 0);
        }

        private static final class c {
            public static final bz<Integer, Integer> a =
                bz.a(ek.INT32, 0, ek.INT32, 0);
        }
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Only two string entries and no nested-type reference, unlike the table in a_2.
                Object[] fields = {"", ""};
                return a(a, "", fields);
            case 3:
                return new bq();
            case 4:
                return new bq.b();
            case 5:
                return a;
            case 6:
                cq<bq> parser = d_3;
                if (parser == null) {
                    synchronized (bq.class) {
                        parser = d_3;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d_3 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class b
        extends ar.b<bq, bq.b>
        implements ci {
        b() {
            super(bq.a);
        }
    }

    static {
        bq obs = new bq();
        a = obs;
        ar.a(bq.class, obs);
    }
}
