/*
 * Holds two nested types that follow one pattern: a single shared instance built at class load and
 * passed to ar.a, a private constructor, a companion class built around that instance, and a
 * dispatch method a(int, Object) that chooses its result by selector. a_2 has no fields and its
 * case 0 always answers 1. b carries an int and an agb.av reference that the dispatch method never
 * touches, and a byte e that case 1 overwrites and case 0 reports.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fo {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fo.a_2, fo.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Volatile so that a thread reading it outside the lock in case 6 sees a fully built
         * object; double-checked locking depends on this.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fo.a_2> b;
        public static final fo.a_2 a = new fo.a_2();

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fo.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fo.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fo.a_2.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            // Selector 1 maps to case 0 and selector 7 to case 6; every other value throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(a, "", new Object[0]);
                case 3:
                    return new fo.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq emptyMessage = b;
                    if (emptyMessage == null) {
                        synchronized (fo.a_2.class) {
                            emptyMessage = b;
                            if (emptyMessage == null) {
                                emptyMessage = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = emptyMessage;
                            }
                        }
                    }
                    return emptyMessage;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar<fo.b, fo.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fo.b> d;
        public static final fo.b a = new fo.b();
        public int b_5;
        public com.google.android.libraries.navigation.internal.agb.av c;
        /**
         * Starts at 2, a value case 1 can never write, so 2 shows that case 1 has not yet run on
         * this instance; after it runs, e is 0 or 1.
         */
        private byte e = 2;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fo.b.class, a);
        }

        private b() {
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fo.b, fo.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fo.b.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return e;
                case 1:
                    // Only the nullness of arg counts: null stores 0 and any other object stores
                    // 1, so method 2 with null followed by method 1 returns 0.
                    e = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Passes a two-entry array, where a_2 passes an empty one.
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new fo.b();
                case 4:
                    return new fo.b.a_2();
                case 5:
                    return a;
                case 6:
                    // The field is read once into a local for the fast path; the second read
                    // inside the lock stops two threads that both saw null from each creating an
                    // object.
                    com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                    if (parser == null) {
                        synchronized (fo.b.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
