/*
 * Declares a data type cp that holds three bd fields and a bh of the nested data type a_2, which
 * carries three ints and has its own builder a_3; cp itself is built by b. Outer and nested types
 * each register their own shared instance in their own static block and keep separate cached
 * objects and locks. Both dispatch methods follow the same seven codes; neither keeps a flag byte,
 * so code 1 always returns 1 and code 2 does nothing.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cp extends com.google.android.libraries.navigation.internal.ahb.ar<cp, cp.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cp> f;
    public static final cp a = new cp();
    /**
     * b, c and d all start as the same shared av.b reference, so a fresh instance holds that one
     * value in all three until a field is assigned.
     */
    public com.google.android.libraries.navigation.internal.ahb.bd b = com.google.android.libraries.navigation.internal.ahb.av.b;
    public com.google.android.libraries.navigation.internal.ahb.bd c = com.google.android.libraries.navigation.internal.ahb.av.b;
    public com.google.android.libraries.navigation.internal.ahb.bd d = com.google.android.libraries.navigation.internal.ahb.av.b;
    /**
     * The cast goes through the raw bh type so the shared ahb.cu.b value, a different class from
     * afs.cu in this package, can be declared with a_2 as its type argument; the compiler treats
     * this as an unchecked conversion.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<cp.a_2> e = (com.google.android.libraries.navigation.internal.ahb.bh<cp.a_2>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cp.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Besides four strings, the array carries cp.a_2.class, the same type that e
                    // holds.
                    Object[] objects = {"", "", "", "", cp.a_2.class};
                    return a(a, "", objects);
                }
            case 3:
                return new cp();
            case 4:
                return new cp.b();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = cp.f;
                    if (cached == null) {
                        synchronized (cp.class) {
                            cached = cp.f;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                cp.f = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cp() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<cp.a_2, cp.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Cached apart from cp.f and guarded by cp.a_2.class rather than cp.class, so building one
         * type's object never waits on the other's lock.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cp.a_2> e;
        /**
         * Default for the nested type; every a_3 builder starts from it.
         */
        public static final cp.a_2 a = new cp.a_2();
        public int b;
        public int c;
        public int d;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(cp.a_2.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", "", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new cp.a_2();
                case 4:
                    // a_3 here is the builder of the nested type; the outer dispatch returns cp.b
                    // instead.
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    {
                        // Lazily creates the shared instance with double-checked locking.
                        com.google.android.libraries.navigation.internal.ahb.cq cached = cp.a_2.e;
                        if (cached == null) {
                            synchronized (cp.a_2.class) {
                                cached = cp.a_2.e;
                                if (cached == null) {
                                    cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    cp.a_2.e = cached;
                                }
                            }
                        }
                        return cached;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {}

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cp.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(cp.a_2.a);
            }
        }
    }

    /**
     * Builder for the outer cp, starting from cp.a rather than the nested default.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<cp, cp.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            super(cp.a);
        }
    }
}
