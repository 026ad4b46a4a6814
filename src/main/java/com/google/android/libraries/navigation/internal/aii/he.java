/*
 * Defines he, a class of many public boolean, int, float, String and ahb-typed fields with fixed
 * defaults, together with nested classes f and a_2, enums c, d and g, and private holder classes
 * i, h and e. he, f and a_2 share one shape: a static default instance passed to ar.a at class
 * init, a private constructor, and a dispatcher a(int, Object). That dispatcher's cases return a
 * marker byte, new instances, a builder bound to the default instance, that instance itself, or an
 * object built once and cached in a volatile static. Each enum maps numbers to constants through
 * a(int), returning null for unknown numbers, and its b() returns one of the checkers hg, hh or hi
 * that test that lookup. Case 2 of he's dispatcher gathers those checkers and the holder values
 * into one array passed to the inherited a.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class he extends com.google.android.libraries.navigation.internal.ahb.ar<he, he.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Starts null and is filled once by case 6 of a; volatile, so a thread that reads it outside
     * the lock sees a fully built object.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<he> aa;
    /**
     * Converts an Integer to a c constant through hf, which returns
     * UNKNOWN_BUILDING3D_LAYER_SETTING where c.a would give null, e.g. 7 yields
     * UNKNOWN_BUILDING3D_LAYER_SETTING rather than null.
     */
    public static final com.google.android.libraries.navigation.internal.ahb.bf<Integer, he.c> a = new hf();
    /**
     * Built by the private constructor, so it carries every field default below; case 5 returns it
     * and the builder b passes it to its superclass.
     */
    public static final he b = new he();
    public boolean A;
    public boolean C;
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean G;
    public int H;
    public he.f I;
    public boolean K;
    public boolean L;
    public boolean M;
    public boolean N;
    public boolean O;
    public int P;
    public boolean Q;
    public boolean R;
    public boolean S;
    public boolean T;
    public boolean U;
    public boolean V;
    public int W;
    public boolean X;
    public boolean Y;
    public boolean Z;
    public int c_3;
    public int d_3;
    public int e_3;
    public int f_3;
    public int g_3;
    public int j;
    public int l;
    public boolean m;
    public he.a_2 u;
    public boolean v;
    public boolean y;
    /**
     * s, z and B start at the shared static cb.a rather than a new object per instance; the cast
     * only adjusts the generic type.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer> s = (com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer>) com.google.android.libraries.navigation.internal.ahb.cb.a;
    public com.google.android.libraries.navigation.internal.ahb.cb<String, Boolean> z = (com.google.android.libraries.navigation.internal.ahb.cb<String, Boolean>) com.google.android.libraries.navigation.internal.ahb.cb.a;
    public com.google.android.libraries.navigation.internal.ahb.cb<String, Boolean> B = (com.google.android.libraries.navigation.internal.ahb.cb<String, Boolean>) com.google.android.libraries.navigation.internal.ahb.cb.a;
    /**
     * Non-zero starting values; every new he, including the default instance b, begins with them
     * rather than Java's zero values.
     */
    public int h_2 = 10080;
    public int i_2 = 43200;
    public boolean k = true;
    public String n = "https://www.google.com/maps/vt/";
    public String o = "https://www.google.com/maps/vt/";
    public float p = 15.0F;
    public float q = -1.0F;
    public float r = 1.0F;
    public int t = 30;
    public com.google.android.libraries.navigation.internal.ahb.bd w = com.google.android.libraries.navigation.internal.ahb.av.b;
    public com.google.android.libraries.navigation.internal.ahb.bd x = com.google.android.libraries.navigation.internal.ahb.av.b;
    public boolean J = true;

    static {
        // Static initializers run in textual order, so b is already built when passed here; moving
        // this block above b's declaration would pass null.
        com.google.android.libraries.navigation.internal.ahb.ar.a(he.class, b);
    }

    // Message runtime operations, selected by the operation's ordinal plus one.
    @Override
    protected final Object a(int method, Object o) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6, e.g. code 4 lands on case 3 and
        // yields a new he, while 0 or 8 reach default and throw.
        switch (method - 1) {
            case 0:
                // Always returns 1 and ignores o, unlike hl and hn, which return a byte kept in a
                // field.
                return (byte) 1;
            case 1:
                // Ignores o and stores nothing.
                return null;
            case 2:
                {
                    // Besides empty strings, holds the checkers returned by d.b(), g.b() and c.b()
                    // (hh.a, hi.a, hg.a) and the holder values i.a, h.a and e.a; reading those
                    // fields here is what first initializes the private holder classes.
                    Object[] objects = {"", "", "", "", "", "", "", "", "", he.d.b(), "", "", "", "", "", "",
                            "", i.a, he.g.b(), "", "", "", "", "", he.c.b(), "", "", "", "", "", he.h.a, "",
                            "", he.e.a, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", ""};
                    // Passes the default instance b, a string and the array to the inherited
                    // three-argument a and returns its result unchanged.
                    return a(b,
                            "",
                            objects);
                }
            case 3:
                // A fresh instance with every field default, separate from b.
                return new he();
            case 4:
                return new he.b();
            case 5:
                return b;
            case 6:
                {
                    // Lazily creates the shared parser under the class lock.
                    com.google.android.libraries.navigation.internal.ahb.cq parser = he.aa;
                    if (parser == null) {
                        synchronized (he.class) {
                            // Re-read under the lock because another thread may have stored an
                            // object between the first check and taking the lock; without it, two
                            // threads could each create one and return different objects.
                            parser = he.aa;
                            if (parser == null) {
                                // Built around the default instance b and stored in the volatile
                                // field before the lock is released, so later calls take the fast
                                // path and get this same object.
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(b);
                                he.aa = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so within this code instances come only from the default b and case 3.
     */
    private he() {}

    /**
     * Nested class with an int and two booleans starting at 0 and false; its dispatcher has the
     * same seven cases as he's, using its own default a and cached field e.
     */
    public static final class f extends com.google.android.libraries.navigation.internal.ahb.ar<he.f, he.f.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<he.f> e;
        public static final he.f a = new he.f();
        public int b;
        public boolean c;
        public boolean d;

        static {
            // a is declared above this block, so it is already non-null when passed to ar.a.
            com.google.android.libraries.navigation.internal.ahb.ar.a(he.f.class, a);
        }

        @Override
        protected final Object a(int method, Object o) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Three empty-string entries, so unlike he's array it carries no checkers
                        // or holder values.
                        Object[] objects = {"", "", ""};
                        return a(a, "",
                                objects);
                    }
                case 3:
                    return new he.f();
                case 4:
                    return new he.f.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = e;
                        if (parser == null) {
                            synchronized (he.f.class) {
                                parser = e;
                                if (parser == null) {
                                    // Bound to f's default a, and cached under f's own class lock
                                    // independently of he.aa.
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

        private f() {}

        /**
         * Builder created by f's case 4; its constructor passes f.a to its superclass.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<he.f, he.f.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(he.f.a);
            }
        }
    }

    /**
     * Three settings numbered 0 to 2; a(int), b() and he.a all work from these numbers.
     */
    public enum c implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_BUILDING3D_LAYER_SETTING(0),
        NORMAL_DRIVING_NAVIGATION(1),
        PROJECTED_DRIVING_NAVIGATION(2);

        private final int e;

        @Override
        public final int a() {
            return e;
        }

        /**
         * Returns hg.a, which answers true exactly for numbers a(int) resolves, i.e. 0, 1 and 2.
         */
        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return hg.a;
        }

        /**
         * Returns the constant for 0, 1 or 2 and null for anything else, e.g. a(2) gives
         * PROJECTED_DRIVING_NAVIGATION and a(-1) gives null; he.a maps that null case to
         * UNKNOWN_BUILDING3D_LAYER_SETTING.
         */
        public static he.c a(int number) {
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        return null;
                    }
                    return PROJECTED_DRIVING_NAVIGATION;
                }
                return NORMAL_DRIVING_NAVIGATION;
            }
            return UNKNOWN_BUILDING3D_LAYER_SETTING;
        }

        @Override
        public final String toString() {
            // Produces text such as <class name@hex identity hash number=1
            // name=NORMAL_DRIVING_NAVIGATION>; the identity hash can differ between runs, so the
            // text is not stable.
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(e);
            return builder.append(" name=").append(name()).append('>').toString();
        }

        c(int number) {
            e = number;
        }
    }

    /**
     * Nested class with an int and two booleans starting at 0 and false, plus e starting at 3 and
     * f at 0.7; same dispatcher shape as he with its parser cached in g.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<he.a_2, he.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<he.a_2> g;
        public static final he.a_2 a = new he.a_2();
        public int b;
        public boolean c;
        public boolean d;
        public int e = 3;
        public float f = 0.7F;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(he.a_2.class, a);
        }

        @Override
        protected final Object a(int method, Object o) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Five empty-string entries and no checkers.
                        Object[] objects = {"", "", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new he.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = g;
                        if (parser == null) {
                            synchronized (he.a_2.class) {
                                parser = g;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    g = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {}

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<he.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(he.a_2.a);
            }
        }
    }

    /**
     * Two constants numbered 0 and 1, resolved by a(int) and tested through hh.a from b().
     */
    public enum d implements com.google.android.libraries.navigation.internal.ahb.az {
        DEFAULT(0),
        PRIMARY_ONLY(1);

        private final int d;

        @Override
        public final int a() {
            return d;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return hh.a;
        }

        /**
         * Returns DEFAULT for 0, PRIMARY_ONLY for 1 and null otherwise, e.g. a(2) is null.
         */
        public static he.d a(int number) {
            if (number != 0) {
                if (number != 1) {
                    return null;
                }
                return PRIMARY_ONLY;
            }
            return DEFAULT;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(d);
            return builder.append(" name=").append(name()).append('>').toString();
        }

        d(int number) {
            d = number;
        }
    }

    public enum g implements com.google.android.libraries.navigation.internal.ahb.az {
        DEFAULT_MODE(0),
        DASH_NO_TILE_HASHING(1),
        DASH_WITH_TILE_HASHING(2),
        DIRECT_TO_PAINT(3);

        /**
         * hj delegates to a(int), so b.a(4) returns null just as a(4) does.
         */
        public static final com.google.android.libraries.navigation.internal.ahb.ay<he.g> b = new hj();
        /**
         * Public; holder i reads it directly to take DEFAULT_MODE's number 0.
         */
        public final int c;

        @Override
        public final int a() {
            return c;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return hi.a;
        }

        /**
         * Maps 0 to 3 onto the constants in declaration order and any other number to null.
         */
        public static he.g a(int number) {
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            return null;
                        }
                        return DIRECT_TO_PAINT;
                    }
                    return DASH_WITH_TILE_HASHING;
                }
                return DASH_NO_TILE_HASHING;
            }
            return DEFAULT_MODE;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(c);
            return builder.append(" name=").append(name()).append('>').toString();
        }

        g(int number) {
            c = number;
        }
    }

    /**
     * Builder for he created by case 4; its constructor passes the default instance he.b to its
     * superclass.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<he, he.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            super(he.b);
        }
    }

    /**
     * The JVM builds a only when this private holder is first touched, which in this class happens
     * in case 2 of he's dispatcher.
     */
    private static final class i {
        /**
         * Uses INT32 with 0 and ENUM with DEFAULT_MODE's number, which is also 0.
         */
        public static final com.google.android.libraries.navigation.internal.ahb.bz<Integer, Integer> a = com.google.android.libraries.navigation.internal.ahb.bz.a(com.google.android.libraries.navigation.internal.ahb.ek.INT32,
                Integer.valueOf(0), com.google.android.libraries.navigation.internal.ahb.ek.ENUM,
                Integer.valueOf(he.g.DEFAULT_MODE.c));
    }

    /**
     * h and e call bz.a with the same four arguments, STRING with an empty string and BOOL with
     * false, yet each holds its own result.
     */
    private static final class h {
        public static final com.google.android.libraries.navigation.internal.ahb.bz<String, Boolean> a = com.google.android.libraries.navigation.internal.ahb.bz.a(com.google.android.libraries.navigation.internal.ahb.ek.STRING,
                "", com.google.android.libraries.navigation.internal.ahb.ek.BOOL, Boolean.valueOf(false));
    }

    private static final class e {
        public static final com.google.android.libraries.navigation.internal.ahb.bz<String, Boolean> a = com.google.android.libraries.navigation.internal.ahb.bz.a(com.google.android.libraries.navigation.internal.ahb.ek.STRING,
                "", com.google.android.libraries.navigation.internal.ahb.ek.BOOL, Boolean.valueOf(false));
    }
}
