/*
 * Defines bq, a final type of ints and booleans plus two references to its nested types, e of type
 * bq.b and f of type bq.a_2. Each of the three classes keeps its own default instance, volatile
 * cache and companion class (c, a_3, a_2), registers its default in a static block, and answers
 * the same one-based operation indices. Several fields start at non-zero values, so default and
 * fresh instances already carry them. The references e and f are null until assigned, including in
 * the default instance a.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class bq extends com.google.android.libraries.navigation.internal.ahb.ar<bq, bq.c>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Built once under the bq.class lock on the first index-7 call, then returned on every later
     * call.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bq> l;
    public static final bq a = new bq();
    public int b_5;
    public boolean c;
    public boolean d;
    /**
     * Starts null, so readers must handle the case where no bq.b has been set.
     */
    public bq.b e;
    public bq.a_2 f;
    public int i;
    public boolean j;
    public boolean k;
    /**
     * Starts at 12, and h at 15; an instance whose fields were never set reports these values, not
     * 0.
     */
    public int g = 12;
    public int h = 15;

    static {
        // Must follow the declaration of a, because static initializers run in textual order and
        // an earlier block would pass null.
        com.google.android.libraries.navigation.internal.ahb.ar.a(bq.class, a);
    }

    private bq() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Ten elements, none of them a value check, unlike the tables built by bj and bs.
                Object[] objects = {"", "", "", "", "", "", "", "", "", ""};
                return a(a, "", objects);
            }
            case 3:
                return new bq();
            case 4:
                return new bq.c();
            case 5:
                return a;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq parser = l;
                if (parser == null) {
                    synchronized (bq.class) {
                        // Reread under the lock so racing threads do not each create a cached
                        // object.
                        parser = l;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            l = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<bq.a_2, bq.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bq.a_2> e;
        public static final bq.a_2 a = new bq.a_2();
        public int b;
        public boolean c;
        /**
         * Starts at 5, so bq.a_2.a and each new bq.a_2 carry 5 until it is set.
         */
        public int d = 5;

        static {
            // A nested class is initialized on its own first use, so this runs independently of
            // bq's static block.
            com.google.android.libraries.navigation.internal.ahb.ar.a(bq.a_2.class, a);
        }

        private a_2() {
        }

        // Dispatches the generated-message operations by index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // Three elements for this nested type's table.
                    Object[] objects = {"", "", ""};
                    return a(a, "", objects);
                }
                case 3:
                    return new bq.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6: {
                    // Kept in this class's own field e, apart from the outer bq's field l.
                    com.google.android.libraries.navigation.internal.ahb.cq parser = e;
                    if (parser == null) {
                        synchronized (bq.a_2.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                e = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bq.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                // Seeded with the nested default bq.a_2.a, not the outer bq.a.
                super(bq.a_2.a);
            }
        }
    }

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar<bq.b, bq.b.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bq.b> j;
        public static final bq.b a = new bq.b();
        public int b_5;
        public boolean c;
        public boolean e;
        public boolean f;
        public boolean g;
        public boolean h;
        /**
         * A float starting at 25.0F, with i starting at 75; both apply to the default bq.b.a as
         * well.
         */
        public float d = 25.0F;
        public int i = 75;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(bq.b.class, a);
        }

        private b() {
        }

        // Dispatches the generated-message operations by index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // Eight elements for bq.b's table.
                    Object[] objects = {"", "", "", "", "", "", "", ""};
                    return a(a, "", objects);
                }
                case 3:
                    return new bq.b();
                case 4:
                    return new bq.b.a_2();
                case 5:
                    return a;
                case 6: {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = j;
                    if (parser == null) {
                        // Locks bq.b.class rather than bq.class, so building this cache does not
                        // contend with the outer type's.
                        synchronized (bq.b.class) {
                            parser = j;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                j = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bq.b, bq.b.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(bq.b.a);
            }
        }
    }

    public static final class c extends com.google.android.libraries.navigation.internal.ahb.ar.b<bq, bq.c>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        c() {
            // Seeded with the outer default instance bq.a, which differs from both nested
            // defaults.
            super(bq.a);
        }
    }
}
