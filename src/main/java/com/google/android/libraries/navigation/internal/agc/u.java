/*
 * Defines a message type u that holds one int, two references to other types and six maps, along
 * with the nested message types i, i.b, i.c, j, j.b and j.b.b_2 and two enums backed by ints.
 * Every message type here has the same shape. A private constructor sets empty defaults, and a
 * static initializer builds the default instance and registers it through ar.a. A single method
 * a(int, Object) then dispatches on its first argument to report a byte, record one where the type
 * keeps it, supply a schema array, create instances or builders, or return a parser made lazily
 * from the default instance. Private holder classes supply the map-entry descriptors the schema
 * array needs, and the enum lookups return null for numbers they lack, which the validators v and
 * w turn into a yes-or-no answer.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class u extends ar<u, u.a_2>
        implements ci {
    /**
     * Parser cache filled on first use by case 6. It is volatile so that the unlocked first read
     * in that double-checked locking sees a fully built parser or null, never a half-published
     * one.
     */
    private static volatile cq<u> k;
    /**
     * Default instance, set once by the static initializer of u. Case 5 returns it, case 6 builds
     * the parser from it, and the builder a_2 hands it to its superclass, so it must be assigned
     * before any of these runs.
     */
    public static final u a;

    public int b_5;
    public bg c_3;
    public com.google.android.libraries.navigation.internal.agp.a_2 f_3;
    public cb<Integer, bc> d_3;
    public cb<String, com.google.android.libraries.navigation.internal.agm.a_2> e_3;
    public cb<String, com.google.android.libraries.navigation.internal.agl.b> g_3;
    public cb<String, com.google.android.libraries.navigation.internal.agl.b> h;
    public cb<String, com.google.android.libraries.navigation.internal.agl.l> i_2;
    public cb<String, com.google.android.libraries.navigation.internal.agl.l> j_2;
    private byte l_3;

    /**
     * Every map field starts as the one shared cb.a, cast to that field's key and value types, so
     * a new instance has no map of its own until one is assigned.
     */
    private u() {
        this.d_3 = (cb<Integer, bc>) cb.a;
        this.e_3 = (cb<String, com.google.android.libraries.navigation.internal.agm.a_2>) cb.a;
        this.g_3 = (cb<String, com.google.android.libraries.navigation.internal.agl.b>) cb.a;
        this.h = (cb<String, com.google.android.libraries.navigation.internal.agl.b>) cb.a;
        this.i_2 = (cb<String, com.google.android.libraries.navigation.internal.agl.l>) cb.a;
        this.j_2 = (cb<String, com.google.android.libraries.navigation.internal.agl.l>) cb.a;
        // Starts at 2, a value case 1 never writes, because case 1 stores only 0 or 1. Case 0
        // therefore reports 2 until case 1 has been called at least once.
        this.l_3 = 2;
    }

    @Override
    protected final Object a(int i, Object o) {
        // The shift maps i = 1..7 onto cases 0..6, and any other i, such as 0 or 8, throws
        // UnsupportedOperationException. For example, i = 4 reaches case 3 and returns a new empty
        // u.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.l_3);
            case 1:
                // Only whether o is null matters here: null stores 0 and any other object stores
                // 1. The call returns null either way.
                this.l_3 = (byte) (o == null ? 0 : 1);
                return null;
            case 2:
                // Schema array handed to ar's a together with the default instance. It places the
                // descriptors from holders g, c, b, e, d and f between its other entries. Because
                // those holders are private and referenced only here, this is the first access to
                // them, and it runs their static initializers.
                Object[] objArr = new Object[]{"", "", "", "", u.g.a, "", u.c.a, "", u.b.a, "", u.e.a, "", u.d.a, "", u.f.a};
                return a(a, "", objArr);
            case 3:
                // Fresh instance from the private constructor, with its byte at 2 and every map at
                // cb.a.
                return new u();
            case 4:
                return new u.a_2();
            case 5:
                return a;
            case 6:
                // Fast path without a lock. Once k is set, every caller gets that same parser
                // object.
                cq parser = k;
                if (parser != null) {
                    return parser;
                }
                Class cls = u.class;
                synchronized (cls) {
                    // Read again under the lock on the class object, because another thread may
                    // have created and stored the parser between the first read and taking the
                    // lock. Without this second check two parsers could be made.
                    parser = k;
                    if (parser == null) {
                        // The parser is built from the default instance a, which the static
                        // initializer of u has set before any instance method can run.
                        parser = new ar.a_2<>(a);
                        k = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Nested message with an int, a reference of type i.b, another reference, a list of i.c, a
     * boolean and a reference of type n. Its a(int, Object) follows the same case numbering as the
     * one in u.
     */
    public static final class i extends ar<i, i.a_2>
            implements ci {
        /**
         * Parser cache for i, filled by the same double-checked locking as k in u.
         */
        private static volatile cq<i> h;
        public static final i a;

        public int b_5;
        public i.b c_3;
        public com.google.android.libraries.navigation.internal.adb.a_2 e;
        public bh<i.c> f;
        public boolean d;
        public n g;
        private byte i_2;

        private i() {
            // Same convention as u: 2 until case 1 stores 0 or 1.
            this.i_2 = 2;
            // The list starts as the shared cu.b, cast through the raw bh type to bh<i.c>.
            this.f = (bh<i.c>) (bh) cu.b;
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.i_2);
                case 1:
                    this.i_2 = (byte) (o == null ? 0 : 1);
                    return null;
                case 2:
                    // Unlike the array in u, this one passes the class object of i.c rather than a
                    // descriptor instance.
                    Object[] objArr = new Object[]{"", "", "", "", "", i.c.class, ""};
                    return a(a, "", objArr);
                case 3:
                    return new i();
                case 4:
                    return new i.a_2();
                case 5:
                    return a;
                case 6:
                    cq parser = h;
                    if (parser != null) {
                        return parser;
                    }
                    Class cls = i.class;
                    // Locking on i.class rather than u.class means parsers of different nested
                    // types do not contend for one lock.
                    synchronized (cls) {
                        parser = h;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            h = parser;
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Builds the default instance and registers it with ar.a under i.class. This must
            // happen before case 5, case 6 or the builder a_2 can read a.
            i defaultInstance = new i();
            a = defaultInstance;
            ar.a(i.class, defaultInstance);
        }

        /**
         * Nested message with two ints and no byte field. Its cases 0 and 1 therefore keep no
         * state.
         */
        public static final class c extends ar<i.c, i.c.a_2>
                implements ci {
            private static volatile cq<i.c> d;
            public static final i.c a;

            public int b;
            public int c_3;

            private c() {
            }

            @Override
            protected final Object a(int i, Object o) {
                switch (i - 1) {
                    case 0:
                        // Always reports 1, since there is no stored byte to return.
                        return (byte) 1;
                    case 1:
                        // Ignores o and stores nothing, so a later case 0 still returns 1.
                        return null;
                    case 2:
                        Object[] objArr = new Object[]{"", ""};
                        return a(a, "", objArr);
                    case 3:
                        return new i.c();
                    case 4:
                        return new i.c.a_2();
                    case 5:
                        return a;
                    case 6:
                        cq parser = d;
                        if (parser != null) {
                            return parser;
                        }
                        Class cls = i.c.class;
                        synchronized (cls) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                i.c defaultInstance = new i.c();
                a = defaultInstance;
                ar.a(i.c.class, defaultInstance);
            }

            public static final class a_2 extends ar.b<i.c, i.c.a_2>
                    implements ci {
                a_2() {
                    // The builder starts from the default i.c, so the static initializer of i.c
                    // must have run, which reading i.c.a guarantees.
                    super(i.c.a);
                }
            }
        }

        /**
         * Nested message with two ints. Like i.c, it always reports 1 from case 0 and keeps
         * nothing from case 1.
         */
        public static final class b extends ar<i.b, i.b.a_2>
                implements ci {
            private static volatile cq<i.b> d;
            public static final i.b a;

            public int b_5;
            public int c;

            private b() {
            }

            @Override
            protected final Object a(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // The schema array ends with the result of agl.v.b(), and that call is
                        // made each time case 2 runs.
                        return a(a, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.agl.v.b()});
                    case 3:
                        return new i.b();
                    case 4:
                        return new i.b.a_2();
                    case 5:
                        return a;
                    case 6:
                        cq parser = d;
                        if (parser != null) {
                            return parser;
                        }
                        Class cls = i.b.class;
                        synchronized (cls) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                // Default i.b, registered with ar.a before any builder or parser can use it.
                i.b defaultInstance = new i.b();
                a = defaultInstance;
                ar.a(i.b.class, defaultInstance);
            }

            public static final class a_2 extends ar.b<i.b, i.b.a_2>
                    implements ci {
                a_2() {
                    super(i.b.a);
                }
            }
        }

        /**
         * Builder for i, seeded with the default i.a.
         */
        public static final class a_2 extends ar.b<i, i.a_2>
                implements ci {
            a_2() {
                super(i.a);
            }
        }
    }

    /**
     * Nested message with an int and a list of j.b.
     */
    public static final class j extends ar<j, j.a_2>
            implements ci {
        private static volatile cq<j> d;
        public static final j a;

        public int b_5;
        public bh<j.b> c;
        private byte e;

        private j() {
            this.e = 2;
            // The list starts as the shared cu.b, cast to bh<j.b>.
            this.c = (bh<j.b>) (bh) cu.b;
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.e);
                case 1:
                    this.e = (byte) (o == null ? 0 : 1);
                    return null;
                case 2:
                    // Passes the class object of j.b, matching the element type of the list c.
                    Object[] objArr = new Object[]{"", "", j.b.class};
                    return a(a, "", objArr);
                case 3:
                    return new j();
                case 4:
                    return new j.a_2();
                case 5:
                    return a;
                case 6:
                    cq parser = d;
                    if (parser != null) {
                        return parser;
                    }
                    Class cls = j.class;
                    synchronized (cls) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Default j, registered under j.class.
            j defaultInstance = new j();
            a = defaultInstance;
            ar.a(j.class, defaultInstance);
        }

        /**
         * Nested message with two ints, a list of b_2 and a field typed only as Object.
         */
        public static final class b extends ar<j.b, j.b.a_2>
                implements ci {
            private static volatile cq<j.b> f;
            public static final j.b a;

            public int b_5;
            public int c;
            public bh<b_2> e;
            public Object d;
            private byte g;

            private b() {
                this.g = 2;
                // Starts with the shared cu.b as its list of b_2.
                this.e = (bh<b_2>) (bh) cu.b;
            }

            @Override
            protected final Object a(int i, Object o) {
                switch (i - 1) {
                    case 0:
                        return Byte.valueOf(this.g);
                    case 1:
                        this.g = (byte) (o == null ? 0 : 1);
                        return null;
                    case 2:
                        // Passes b_2.class, the element type of the list e.
                        Object[] objArr = new Object[]{"", "", "", "", b_2.class};
                        return a(a, "", objArr);
                    case 3:
                        return new j.b();
                    case 4:
                        return new j.b.a_2();
                    case 5:
                        return a;
                    case 6:
                        cq parser = f;
                        if (parser != null) {
                            return parser;
                        }
                        Class cls = j.b.class;
                        synchronized (cls) {
                            parser = f;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                f = parser;
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                // Default j.b, registered with ar.a before its builder or parser can read it.
                j.b defaultInstance = new j.b();
                a = defaultInstance;
                ar.a(j.b.class, defaultInstance);
            }

            /**
             * Innermost message, with an int, a reference of type n, a string, an int and the
             * usual byte.
             */
            public static final class b_2 extends ar<b_2, b_2.a_2>
                    implements ci {
                private static volatile cq<b_2> f;
                public static final b_2 a;

                public int b_5;
                public n c;
                public String d;
                public int e;
                private byte g;

                private b_2() {
                    this.g = 2;
                    // The string starts as the empty literal rather than null.
                    this.d = "";
                }

                @Override
                protected final Object a(int i, Object o) {
                    switch (i - 1) {
                        case 0:
                            return Byte.valueOf(this.g);
                        case 1:
                            this.g = (byte) (o == null ? 0 : 1);
                            return null;
                        case 2:
                            // Includes b_3.b(), which returns w.a, the check that accepts only the
                            // numbers b_3 defines.
                            Object[] objArr = new Object[]{"", "", "", b_3.b(), ""};
                            return a(a, "", objArr);
                        case 3:
                            return new b_2();
                        case 4:
                            return new b_2.a_2();
                        case 5:
                            return a;
                        case 6:
                            cq parser = f;
                            if (parser != null) {
                                return parser;
                            }
                            Class cls = b_2.class;
                            synchronized (cls) {
                                parser = f;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    f = parser;
                                }
                            }
                            return parser;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                static {
                    // Default b_2, registered under b_2.class.
                    b_2 defaultInstance = new b_2();
                    a = defaultInstance;
                    ar.a(b_2.class, defaultInstance);
                }

                public static final class a_2 extends ar.b<b_2, b_2.a_2>
                        implements ci {
                    a_2() {
                        super(b_2.a);
                    }
                }

                /**
                 * Three constants numbered 0, 1 and 2, and a() returns that number.
                 */
                public enum b_3 implements az {
                    UNKNOWN(0),
                    START(1),
                    END(2);

                    private final int e;

                    b_3(int i) {
                        this.e = i;
                    }

                    @Override
                    public final int a() {
                        return this.e;
                    }

                    /**
                     * Reverse lookup by number. It returns null for any number other than 0, 1 or
                     * 2; for example a(3) gives null, and w relies on that null to reject 3.
                     */
                    public static b_3 a(int i) {
                        if (i == 0) {
                            return UNKNOWN;
                        }
                        if (i == 1) {
                            return START;
                        }
                        if (i != 2) {
                            return null;
                        }
                        return END;
                    }

                    public static bb b() {
                        return w.a;
                    }

                    /**
                     * Builds text of the form class name, '@', the identity hash in hex, then "
                     * number=1 name=START>" for START. The hash part differs from run to run, so
                     * the text is not a stable key.
                     */
                    @Override
                    public final String toString() {
                        String str = " name=";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(getClass().getName());
                        stringBuilder.append('@');
                        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                        stringBuilder.append(" number=");
                        stringBuilder.append(this.e);
                        stringBuilder.append(str);
                        stringBuilder.append(name());
                        stringBuilder.append('>');
                        return stringBuilder.toString();
                    }
                }
            }

            public static final class a_2 extends ar.b<j.b, j.b.a_2>
                    implements ci {
                a_2() {
                    super(j.b.a);
                }
            }
        }

        /**
         * Builder for j, seeded with the default j.a.
         */
        public static final class a_2 extends ar.b<j, j.a_2>
                implements ci {
            a_2() {
                super(j.a);
            }
        }
    }

    /**
     * Builder for u, seeded with the default u.a.
     */
    public static final class a_2 extends ar.b<u, u.a_2>
            implements ci {
        a_2() {
            super(u.a);
        }
    }

    static {
        // Builds the default u and registers it with ar.a under u.class. Every later read of a, in
        // cases 5 and 6 and in the builder, depends on this step.
        u defaultInstance = new u();
        a = defaultInstance;
        ar.a(u.class, defaultInstance);
    }

    /**
     * Status enum backed by an int. The numbers are not contiguous: 5 has no constant.
     */
    public enum h implements az {
        SUCCESS(0),
        BAD_WAYPOINT_COUNT(1),
        WAYPOINT_REFINEMENT(2),
        WAYPOINT_FAILURE(3),
        NO_ROUTES_FOUND(4),
        NO_TRIPS_ON_GIVEN_DATE(6),
        NAVIGATION_NOT_ALLOWED(7),
        NOT_ENOUGH_CHARGING_STATIONS_FOUND(8);

        /**
         * Public number of the constant, the same value a() returns.
         */
        public final int i;

        h(int i) {
            this.i = i;
        }

        @Override
        public final int a() {
            return this.i;
        }

        /**
         * Reverse lookup by number. Every number without a constant gives null, including the gap
         * at 5; for example a(6) gives NO_TRIPS_ON_GIVEN_DATE while a(5) gives null, and v relies
         * on that null.
         */
        public static u.h a(int i) {
            switch (i) {
                case 0:
                    return SUCCESS;
                case 1:
                    return BAD_WAYPOINT_COUNT;
                case 2:
                    return WAYPOINT_REFINEMENT;
                case 3:
                    return WAYPOINT_FAILURE;
                case 4:
                    return NO_ROUTES_FOUND;
                case 6:
                    return NO_TRIPS_ON_GIVEN_DATE;
                case 7:
                    return NAVIGATION_NOT_ALLOWED;
                case 8:
                    return NOT_ENOUGH_CHARGING_STATIONS_FOUND;
                default:
                    return null;
            }
        }

        /**
         * Returns v.a, the check built on a(int) that rejects numbers with no constant.
         */
        public static bb b() {
            return v.a;
        }

        /**
         * Same text layout as the toString of b_3; for example SUCCESS ends in " number=0
         * name=SUCCESS>".
         */
        @Override
        public final String toString() {
            String str = " name=";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.i);
            stringBuilder.append(str);
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }
    }

    /**
     * Holder for the descriptor of a map from INT32 keys with default 0 to MESSAGE values with
     * default bc.a, whose types match those of d_3. It is created when the schema array first
     * reads it.
     */
    private static final class g {
        public static final bz<Integer, bc> a;

        static {
            a = bz.a(ek.INT32, 0, ek.MESSAGE, bc.a);
        }
    }

    /**
     * Map-entry descriptor from STRING keys with default "" to agl.b values. Holder c builds an
     * identical one, and two fields, g_3 and h, have these types.
     */
    private static final class b {
        public static final bz<String, com.google.android.libraries.navigation.internal.agl.b> a;

        static {
            a = bz.a(ek.STRING, "", ek.MESSAGE, com.google.android.libraries.navigation.internal.agl.b.a);
        }
    }

    /**
     * Descriptor for STRING keys and agl.l values, built the same way as the one in holder d;
     * these types match i_2 and j_2.
     */
    private static final class e {
        public static final bz<String, com.google.android.libraries.navigation.internal.agl.l> a;

        static {
            a = bz.a(ek.STRING, "", ek.MESSAGE, com.google.android.libraries.navigation.internal.agl.l.a);
        }
    }

    private static final class d {
        public static final bz<String, com.google.android.libraries.navigation.internal.agl.l> a;

        static {
            a = bz.a(ek.STRING, "", ek.MESSAGE, com.google.android.libraries.navigation.internal.agl.l.a);
        }
    }

    /**
     * Descriptor for STRING keys and agm.a_2 values, matching the types of e_3.
     */
    private static final class f {
        public static final bz<String, com.google.android.libraries.navigation.internal.agm.a_2> a;

        static {
            a = bz.a(ek.STRING, "", ek.MESSAGE, com.google.android.libraries.navigation.internal.agm.a_2.a);
        }
    }

    private static final class c {
        public static final bz<String, com.google.android.libraries.navigation.internal.agl.b> a;

        static {
            a = bz.a(ek.STRING, "", ek.MESSAGE, com.google.android.libraries.navigation.internal.agl.b.a);
        }
    }
}
