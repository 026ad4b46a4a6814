/*
 * Defines a message type with many int, long, boolean, string and nested-message fields, along
 * with the nested message types c (which holds an empty nested b), d and f, and the number-backed
 * enums e, b and g. Each message class keeps one default instance, a package-private builder
 * started from that instance, and a lazily created shared parser, all reached through the numbered
 * a(int, Object) dispatch. Each enum maps a stored number to a constant through a(int), returning
 * null for numbers it does not know, and b() exposes a verifier that accepts just those numbers.
 * p's message description receives the verifiers of g, b and e.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class p extends ar<p, p.a_2> implements ci {
    /**
     * Parser cache, null until the first parser request. It is volatile so that a parser published
     * by one thread under the class lock is seen fully built by other threads.
     */
    private static volatile cq<p> L;
    /**
     * Shared default instance. It is assigned before the static block below runs, so the
     * registration there receives a non-null value.
     */
    public static final p a = new p();
    public int A;
    public long B;
    public long C;
    public boolean D;
    public p.c E;
    public int I;
    public p.d J;
    public com.google.android.libraries.navigation.internal.aes.g K;
    public int b_5;
    public int c_3;
    public com.google.android.libraries.navigation.internal.aeu.a_2 f_3;
    public boolean h;
    public long l;
    public int p_2;
    public int q_2;
    public int r_2;
    public int s;
    public boolean t;
    public int u;
    public int v;
    public p.f y;
    /**
     * String fields start as empty strings rather than null.
     */
    public String d_3 = "";
    public String e_3 = "";
    public String g_3 = "";
    public String i = "";
    public String j = "";
    public String k = "";
    public String m = "";
    public String n = "";
    public String o = "";
    public String w = "";
    public String x = "";
    public String z = "";
    public String F = "";
    public String G = "";
    public String H = "";

    static {
        // Runs once when p is initialized, after a is assigned, because static initializers
        // execute in textual order.
        ar.a(p.class, a);
    }

    // Generated-message operations, selected by the operation's number.
    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object o) {
        // The operation number is shifted down by one, so operation 1 lands on case 0 and
        // operation 7 on case 6. Numbers outside 1 to 7 reach default and throw.
        switch (i - 1) {
            case 0:
                // Always reports 1 for this type, and case 1 stores nothing. t differs: it caches
                // a byte here.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The description array carries the verifiers of g, b and e, with b's
                    // appearing twice. Each verifier accepts only the numbers its enum's a(int)
                    // maps.
                    Object[] objects = {"", "", "", "", "", "", "", "", "", p.g.b(), "", p.b.b(), "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", p.e.b(), "", "", "",
                            p.b.b(), "", "", "", "", dv.b(), "", "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                // Fresh empty instance. The constructor is private, so only code inside p can
                // create one.
                return new p();
            case 4:
                // New builder, started from the default instance a.
                return new p.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Double-checked locking: the volatile cache is read once without a lock, and
                    // only on a miss is the class lock taken and the cache re-read. Concurrent
                    // first requests therefore build a single parser, and later requests skip
                    // synchronization.
                    cq parser = L;
                    if (parser == null) {
                        synchronized (p.class) {
                            parser = L;
                            if (parser == null) {
                                // The parser is built around the default instance a.
                                parser = new ar.a_2<>(a);
                                L = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private p() {}

    /**
     * Nested message with an int and a boolean field. It follows the same dispatch,
     * default-instance, builder and parser scheme as p, with its own cache d_3.
     */
    public static final class d extends ar<p.d, p.d.a_2> implements ci {
        private static volatile cq<p.d> d_3;
        public static final p.d a = new p.d();
        public int b;
        public boolean c;

        static {
            ar.a(p.d.class, a);
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new p.d();
                case 4:
                    return new p.d.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = d_3;
                        if (parser == null) {
                            // Locks on p.d.class rather than p.class, so each message type guards
                            // only its own parser cache.
                            synchronized (p.d.class) {
                                parser = d_3;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    d_3 = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private d() {}

        public static final class a_2 extends ar.b<p.d, p.d.a_2> implements ci {
            a_2() {
                super(p.d.a);
            }
        }
    }

    /**
     * Each constant carries a fixed number that a() returns in place of the ordinal, so reordering
     * the constants would not change their numbers.
     */
    public enum e implements az {
        UNKNOWN_LOCATION_SHARING_STATE(0),
        NOT_SHARING(1),
        SHARING_BUT_NOT_REPORTING(2),
        SHARING_AND_REPORTING(3);

        public final int b;

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return b;
        }

        /**
         * Returns the nested a_2 singleton. b and g use top-level verifier classes instead, with
         * the same delegation.
         */
        public static bb b() {
            return a_2.a;
        }

        /**
         * Reverse lookup by number: 0 through 3 map to their constants, and any other value,
         * including a negative one, returns null. For example, a(2) gives
         * SHARING_BUT_NOT_REPORTING and a(4) gives null.
         */
        public static p.e a(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return SHARING_AND_REPORTING;
                    }
                    return SHARING_BUT_NOT_REPORTING;
                }
                return NOT_SHARING;
            }
            return UNKNOWN_LOCATION_SHARING_STATE;
        }

        @Override
        public final String toString() {
            // Produces text shaped like <...p$e@hash number=2 name=SHARING_BUT_NOT_REPORTING>,
            // combining the class name, the identity hash in hex, the stored number and the
            // constant name.
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(b);
            return builder.append(" name=").append(name()).append('>').toString();
        }

        e(int number) {
            b = number;
        }

        private static final class a_2 implements bb {
            public static final bb a = new a_2();

            @Override // com.google.android.libraries.navigation.internal.ahb.bb
            public final boolean a(int i) {
                // True exactly when the number maps to a constant, so 0 to 3 pass and 4 fails.
                return p.e.a(i) != null;
            }
        }
    }

    /**
     * Nested message with int, boolean and long fields and a nested b message. It uses the same
     * default-instance, builder and lazily cached parser scheme as p.
     */
    public static final class c extends ar<p.c, p.c.a_2> implements ci {
        private static volatile cq<p.c> f;
        public static final p.c a = new p.c();
        public int b_5;
        public boolean c_3;
        public long d;
        /**
         * Stays null until assigned; nothing in c substitutes b.a for it.
         */
        public p.c.b e;

        static {
            ar.a(p.c.class, a);
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new p.c();
                case 4:
                    return new p.c.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = f;
                        if (parser == null) {
                            synchronized (p.c.class) {
                                parser = f;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    f = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private c() {}

        /**
         * Message with no fields of its own, otherwise following the same pattern.
         */
        public static final class b extends ar<p.c.b, p.c.b.a_2> implements ci {
            private static volatile cq<p.c.b> b_5;
            public static final p.c.b a = new p.c.b();

            static {
                ar.a(p.c.b.class, a);
            }

            @Override // com.google.android.libraries.navigation.internal.ahb.ar
            protected final Object a(int i, Object o) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            // Empty description array, matching the absence of fields.
                            Object[] objects = new Object[0];
                            return a(a, "", objects);
                        }
                    case 3:
                        return new p.c.b();
                    case 4:
                        return new p.c.b.a_2();
                    case 5:
                        return a;
                    case 6:
                        {
                            cq parser = b_5;
                            if (parser == null) {
                                synchronized (p.c.b.class) {
                                    parser = b_5;
                                    if (parser == null) {
                                        parser = new ar.a_2<>(a);
                                        b_5 = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            private b() {}

            public static final class a_2 extends ar.b<p.c.b, p.c.b.a_2> implements ci {
                a_2() {
                    super(p.c.b.a);
                }
            }
        }

        public static final class a_2 extends ar.b<p.c, p.c.a_2> implements ci {
            a_2() {
                super(p.c.a);
            }
        }
    }

    /**
     * Message with two int fields. Its parser is cached in d and locked on p.f.class.
     */
    public static final class f extends ar<p.f, p.f.a_2> implements ci {
        private static volatile cq<p.f> d;
        public static final p.f a = new p.f();
        public int b;
        public int c;

        static {
            ar.a(p.f.class, a);
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new p.f();
                case 4:
                    return new p.f.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = d;
                        if (parser == null) {
                            synchronized (p.f.class) {
                                parser = d;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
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

        private f() {}

        public static final class a_2 extends ar.b<p.f, p.f.a_2> implements ci {
            a_2() {
                super(p.f.a);
            }
        }
    }

    /**
     * Fourteen constants numbered 0 through 13 in declaration order; a() returns the stored number
     * k.
     */
    public enum b implements az {
        UNKNOWN(0),
        GMM_ANDROID(1),
        GMM_IOS(2),
        MAPS_ANDROID_API(3),
        MAPS_IOS_SDK(4),
        NAV_API_ANDROID(5),
        NAV_API_IOS(6),
        GSA_IOS(7),
        GMM_ANDROID_EMBEDDED(8),
        NAV_GO(9),
        NAV_CORE_ANDROID(10),
        MAP_CORE_ANDROID(11),
        GMM_WEAR_ANDROID(12),
        ADAS_ANDROID(13);

        public final int k;

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return k;
        }

        public static bb b() {
            // The verifier lives in the top-level class q, which calls back into a(int).
            return q.a;
        }

        /**
         * Switch lookup by number: a(0) gives UNKNOWN, while a(14) or a(-1) gives null.
         */
        public static p.b a(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return GMM_ANDROID;
                case 2:
                    return GMM_IOS;
                case 3:
                    return MAPS_ANDROID_API;
                case 4:
                    return MAPS_IOS_SDK;
                case 5:
                    return NAV_API_ANDROID;
                case 6:
                    return NAV_API_IOS;
                case 7:
                    return GSA_IOS;
                case 8:
                    return GMM_ANDROID_EMBEDDED;
                case 9:
                    return NAV_GO;
                case 10:
                    return NAV_CORE_ANDROID;
                case 11:
                    return MAP_CORE_ANDROID;
                case 12:
                    return GMM_WEAR_ANDROID;
                case 13:
                    return ADAS_ANDROID;
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(k);
            return builder.append(" name=").append(name()).append('>').toString();
        }

        b(int k) {
            this.k = k;
        }
    }

    /**
     * Two constants numbered 0 and 1. The verifier is the top-level class r.
     */
    public enum g implements az {
        PHONE(0),
        TABLET(1);

        public final int c;

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return c;
        }

        public static bb b() {
            return r.a;
        }

        /**
         * 0 maps to PHONE, 1 to TABLET, and any other number to null.
         */
        public static p.g a(int i) {
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return TABLET;
            }
            return PHONE;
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
     * Builder for p, started from the default instance. Its constructor is package-private, so
     * code outside this package cannot call it directly.
     */
    public static final class a_2 extends ar.b<p, p.a_2> implements ci {
        a_2() {
            super(p.a);
        }
    }
}
