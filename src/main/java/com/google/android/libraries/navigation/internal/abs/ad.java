/*
 * Message ad with an int field and a nested message field c of type b; b in turn holds an int and
 * an integer-to-integer map. Both classes follow the usual dispatch pattern: field layout, new
 * instance, builder, default instance and a lazily cached parser. The map entry descriptor sits in
 * the holder class b_2, so it is built only when b's field layout is first requested.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class ad extends ar<ad, ad.a_2> implements ci {
    private static volatile cq<ad> d;
    public static final ad a = new ad();
    public int b_5;
    /**
     * Nested message field, null in a new instance until set.
     */
    public ad.b c;

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int what, Object arg1) {
        // Codes 1 to 7 map to cases 0 to 6; any other code throws.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return ar.a(a, "", objects);
            case 3:
                return new ad();
            case 4:
                return new ad.a_2();
            case 5:
                return a;
            case 6:
                // Lazily creates the shared parser.
                cq<ad> localParser = d;
                // Double-checked locking, so only one parser is ever created and published.
                if (localParser == null) {
                    synchronized (ad.class) {
                        localParser = d;
                        if (localParser == null) {
                            localParser = new ar.a_2<>(a);
                            d = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ad() {
    }

    public static final class a_2 extends ar.b<ad, ad.a_2> implements ci {
        a_2() {
            super(ad.a);
        }
    }

    /**
     * Nested message with its own default instance, builder, parser cache and static registration,
     * separate from those of ad.
     */
    public static final class b extends ar<ad.b, ad.b.a_2> implements ci {
        private static volatile cq<ad.b> d;
        public static final ad.b a = new ad.b();
        public int b_5;
        /**
         * Starts as the shared value cb.a rather than a separate map for each instance; the cast
         * is unchecked.
         */
        public cb<Integer, Integer> c = (cb<Integer, Integer>) cb.a;

        /**
         * Holder class: the JVM initializes it, and so builds the entry descriptor, only on first
         * access to b_2.a.
         */
        private static final class b_2 {
            public static final bz<Integer, Integer> a;

            static {
                ek fieldType = ek.INT32;
                Integer zero = 0;
                // Entry descriptor with INT32 keys and values, each defaulting to 0; the same zero
                // Integer serves as both defaults.
                a = bz.a(fieldType, zero, ek.INT32, zero);
            }
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int what, Object arg1) {
            switch (what - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Reading b_2.a here is what first triggers b_2's initialization.
                    Object[] objects = {"", "", b_2.a};
                    return ar.a(a, "", objects);
                case 3:
                    return new ad.b();
                case 4:
                    return new ad.b.a_2();
                case 5:
                    return a;
                case 6:
                    // Lazily creates the shared parser.
                    cq<ad.b> localParser = d;
                    // Re-reading under the lock keeps a second thread from replacing a parser
                    // already published.
                    if (localParser == null) {
                        synchronized (ad.b.class) {
                            localParser = d;
                            if (localParser == null) {
                                localParser = new ar.a_2<>(a);
                                d = localParser;
                            }
                        }
                    }
                    return localParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private b() {
        }

        public static final class a_2 extends ar.b<ad.b, ad.b.a_2> implements ci {
            a_2() {
                super(ad.b.a);
            }
        }

        static {
            // Registers b's default instance; a is already set because its initializer comes
            // before this block.
            ar.a(ad.b.class, a);
        }
    }

    static {
        // Runs after a is assigned, as static initialization follows textual order.
        ar.a(ad.class, a);
    }
}
