/*
 * Declares message classes that refer to one another: j holds a c and an h; k holds a d, an i and
 * a k.a_2; d holds a b; b holds a g, lists of a_2 and b.d and two maps; c holds a g, an m and a
 * list of e; and g holds an l. Each message class keeps its default instance in static field a,
 * registers it from a static block, and answers seven numbered operations through a(int, Object),
 * one of which builds a parser lazily under double-checked locking. Every mutating builder method
 * calls B() on the message it wraps, calls r() when that is false, then runs the message's own
 * method for the target list, and only then changes the list. The enums map an int number to a
 * constant through a(int) and return null for any number they do not list.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fd {
    /**
     * Message with an int b and an ex.a_2 c. Its builder a_2 declares nothing beyond its
     * constructor, so this message's fields are reached either through the public fields or
     * through what the builder's base offers. Map field l of b uses this message as its value
     * type, and the entry holder b.a_2 is built from this class's default instance.
     */
    public static final class f extends com.google.android.libraries.navigation.internal.ahb.ar<fd.f, fd.f.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Parser cache for case 6. It is null until the first request. Because it is volatile, a
         * thread that reads a non-null value also sees everything written while that parser was
         * being built.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.f> d;
        /**
         * Shared default instance, built once by the private constructor. Case 5 returns it, the
         * builder passes it to its base constructor, and the static block registers it.
         */
        public static final fd.f a = new fd.f();
        public int b;
        public ex.a_2 c;

        static {
            // The field a is declared above this block, so it is already built when it is passed
            // here. Moving the block above the field would pass null, because static initializers
            // run in textual order.
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.f.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            // Shifts the operation number down by one, so numbers 1 to 7 reach cases 0 to 6 and
            // any other number reaches the default and throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    // This class keeps no cached byte, so case 0 always answers 1 and case 1
                    // stores nothing and returns null, whatever arg is.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Two entries, matching in number the two fields b and c declared above.
                        // The array goes to a together with the default instance and a string.
                        Object[] objects = {"", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new fd.f();
                case 4:
                    return new fd.f.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        // First read without the lock. The second read under the class lock
                        // ensures that two threads racing past the null check still create only
                        // one parser, and later calls skip the lock entirely.
                        com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                        if (parser == null) {
                            synchronized (fd.f.class) {
                                parser = d;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

        /**
         * Private, so instances come only from the field a and from case 3 of this method.
         */
        private f() {}

        /**
         * Builder whose base receives the default instance a. It adds no setters of its own.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.f, fd.f.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fd.f.a);
            }
        }
    }

    /**
     * Message with no fields of its own. The list r_2 in c holds instances of it, and c's builder
     * accepts an Iterable of them.
     */
    public static final class e extends com.google.android.libraries.navigation.internal.ahb.ar<fd.e, fd.e.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Parser cache, null until case 6 first runs. It is volatile for the same visibility
         * reason as in f.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.e> b;
        public static final fd.e a = new fd.e();

        static {
            // Registers the default instance a, which is already assigned because its declaration
            // comes first.
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.e.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Empty because this class declares no fields.
                        Object[] objects = new Object[0];
                        return a(a, "", objects);
                    }
                case 3:
                    return new fd.e();
                case 4:
                    return new fd.e.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = b;
                        if (parser == null) {
                            synchronized (fd.e.class) {
                                parser = b;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    b = parser;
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
         * Private, so new instances come only from a and from case 3.
         */
        private e() {}

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.e, fd.e.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fd.e.a);
            }
        }
    }

    /**
     * Message with ints b and c, a long e and a String d. Field f of k holds one. Inside fd the
     * bare name i resolves to this class, because fd has no other member type named i.
     */
    public static final class i extends com.google.android.libraries.navigation.internal.ahb.ar<i, i.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Parser cache for case 6. It is named f, so the field letters b to e stay free for the
         * data fields.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<i> f;
        public static final i a = new i();
        public int b;
        public int c;
        public long e;
        /**
         * Starts as an empty string rather than null. A fresh instance, including the default a,
         * can therefore be read without a null check.
         */
        public String d = "";

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(i.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Four entries, matching in number the four fields b, c, e and d.
                        Object[] objects = {"", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new i();
                case 4:
                    return new i.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = f;
                        if (parser == null) {
                            synchronized (i.class) {
                                parser = f;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private i() {}

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<i, i.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(i.a);
            }
        }
    }

    /**
     * Message with an aes.eb c, longs d and e, ints b, g, h_2 and i, and a String f. Field i of j
     * holds one.
     */
    public static final class h extends com.google.android.libraries.navigation.internal.ahb.ar<fd.h, fd.h.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Parser cache for case 6, named j, with the same double-checked use as in the other
         * message classes.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.h> j;
        public static final fd.h a = new fd.h();
        public int b;
        public com.google.android.libraries.navigation.internal.aes.eb c;
        public long d;
        public long e;
        public int g;
        public int h_2;
        public int i;
        /**
         * Empty rather than null on a new instance, like the String field of i.
         */
        public String f = "";

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.h.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Eight entries, matching in number the eight fields declared above.
                        Object[] objects = {"", "", "", "", "", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new fd.h();
                case 4:
                    return new fd.h.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = j;
                        if (parser == null) {
                            synchronized (fd.h.class) {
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private h() {}

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.h, fd.h.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fd.h.a);
            }
        }
    }

    /**
     * Message holding a b in c, an agb.az, an aer.a_2, an agb.s, an aes.er, a String g and a list
     * i of agl.f. Field c of k holds one. Unlike f, e, i and h, it keeps a cached byte k that
     * cases 0 and 1 read and write. Its builder can append a whole Iterable to i.
     */
    public static final class d extends com.google.android.libraries.navigation.internal.ahb.ar<fd.d, fd.d.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.d> j;
        public static final fd.d a = new fd.d();
        public int b;
        /**
         * The field named c holds the top-level b message, not the nested b.c class.
         */
        public fd.b c;
        public com.google.android.libraries.navigation.internal.agb.az d_3;
        public com.google.android.libraries.navigation.internal.aer.a_2 e;
        public com.google.android.libraries.navigation.internal.agb.s f;
        public com.google.android.libraries.navigation.internal.aes.er h;
        /**
         * Starts at 2, a value case 1 never writes, because case 1 stores only 0 or 1. A value of
         * 2 therefore means case 1 has not yet run on this instance.
         */
        private byte k = 2;
        public String g = "";
        /**
         * Starts as the shared value cu.b, cast through the raw bh type. Before the builder
         * appends, a() checks c() on it and swaps it when c() is false.
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agl.f> i = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agl.f>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.d.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            // The value case 1 stores for a non-null arg. A null arg stores 0 instead.
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    // Returns the cached byte: 2 before case 1 has run on this instance, otherwise
                    // 0 or 1.
                    return k;
                case 1:
                    // Only whether arg is null matters. For example, null stores 0, while any
                    // non-null object, even Boolean.FALSE, stores 1.
                    k = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        // Eight strings followed by agl.f.class, the element type of list i. The
                        // class literal is the last entry.
                        Object[] objects = {"", "", "", "", "", "", "", "",
                                com.google.android.libraries.navigation.internal.agl.f.class};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new fd.d();
                case 4:
                    return new fd.d.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = j;
                        if (parser == null) {
                            synchronized (fd.d.class) {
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private d() {}

        /**
         * Runs before every change to i. If i.c() is false, i is replaced by ar.a(i), so the
         * change that follows goes to the replacement. If c() is true, the list is kept as it is.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agl.f> list = i;
            if (!list.c()) {
                i = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.d, fd.d.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            /**
             * Hands iterable and list i to ahb.a_2.a. The message is prepared first by the B() and
             * r() step and then by a(), in that order, so the list passed is the one a() left.
             */
            public final fd.d.a_2 a(Iterable<? extends com.google.android.libraries.navigation.internal.agl.f> iterable) {
                // When B() on the wrapped message b_4 is false, r() runs first. b_4 is read below
                // only after that, so the cast uses whatever r() left in b_4.
                if (!this.b_4.B()) {
                    r();
                }
                fd.d message = (fd.d) this.b_4;
                message.a();
                com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.i);
                return this;
            }

            /**
             * The base receives d's default instance a.
             */
            a_2() {
                super(fd.d.a);
            }
        }
    }

    /**
     * The largest message here. It holds ints b_5, h_2, i, u_2 and e_3, a g, an afv.a_2, an
     * agc.cs, an agc.cf, a b.c, two maps l and p, two r values n and v_2, and ten list fields.
     * Field c of d holds one. Inside this class the names a_2, c, d and e refer to its own nested
     * classes, so the outer a_2 message is written as fd.a_2.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar<fd.b, fd.b.b_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.b> z;
        public static final fd.b a = new fd.b();
        public int b_5;
        public int h_2;
        public int i;
        /**
         * Same g type that field i of c uses, so one g can sit under either parent.
         */
        public fd.g j;
        public com.google.android.libraries.navigation.internal.afv.a_2 q;
        public com.google.android.libraries.navigation.internal.agc.cs r_2;
        public int u_2;
        public com.google.android.libraries.navigation.internal.agc.cf w;
        /**
         * The nested b.c declared below, not the top-level c message.
         */
        public fd.b.c x;
        /**
         * Map from Integer to f, starting as cb.a. Its key and value types match the entry holder
         * b.a_2, whose a is passed in case 2.
         */
        public com.google.android.libraries.navigation.internal.ahb.cb<Integer, fd.f> l = (com.google.android.libraries.navigation.internal.ahb.cb<Integer, fd.f>) com.google.android.libraries.navigation.internal.ahb.cb.a;
        /**
         * Map from String to agm.a_2, paired in case 2 with the entry holder b.e.
         */
        public com.google.android.libraries.navigation.internal.ahb.cb<String, com.google.android.libraries.navigation.internal.agm.a_2> p = (com.google.android.libraries.navigation.internal.ahb.cb<String, com.google.android.libraries.navigation.internal.agm.a_2>) com.google.android.libraries.navigation.internal.ahb.cb.a;
        /**
         * Cached byte with the same scheme as k in d: 2 until case 1 stores 0 for a null arg or 1
         * otherwise.
         */
        private byte A = 2;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.df> c_3 = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.df>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.da> d_3 = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.da>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        /**
         * Starts at 6, not 0, so every new instance, including the default a, carries 6 until it
         * is changed.
         */
        public int e_3 = 6;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.co> f_3 = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.co>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cv> g = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cv>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.ax> k = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.ax>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        /**
         * List of the outer fd.a_2 messages. The builder's a(fd.a_2) appends to it after calling
         * a().
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<fd.a_2> m = (com.google.android.libraries.navigation.internal.ahb.bh<fd.a_2>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        /**
         * Starts as r.a. Field v_2 below starts the same way.
         */
        public com.google.android.libraries.navigation.internal.ahb.r n = com.google.android.libraries.navigation.internal.ahb.r.a;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cb> o = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cb>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.u.j> s = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.u.j>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.u.i> t = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.u.i>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.r v_2 = com.google.android.libraries.navigation.internal.ahb.r.a;
        /**
         * List of the nested b.d messages. Its element class is the last list class in the case 2
         * array.
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<fd.b.d> y = (com.google.android.libraries.navigation.internal.ahb.bh<fd.b.d>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.b.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    // Returns A: 2 before case 1 has run, otherwise 0 or 1.
                    return A;
                case 1:
                    // A null arg stores 0, and any other arg stores 1.
                    A = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        // Among the strings sit the element classes of the ten lists: df for c_3,
                        // co for f_3, fd.a_2 for m, cb for o, u.j for s, u.i for t, ax for k, da
                        // for d_3, cv for g and b.d for y. The result of agl.v.b() also appears,
                        // and the map entries b.a_2.a and b.e.a come last, for maps l and p.
                        Object[] objects = {"", "", com.google.android.libraries.navigation.internal.agc.df.class, "",
                                com.google.android.libraries.navigation.internal.agc.co.class, "", "",
                                ((com.google.android.libraries.navigation.internal.agc.u.h) null).b(), "", "",
                                fd.a_2.class, "", "", com.google.android.libraries.navigation.internal.agc.cb.class,
                                "", "", "", com.google.android.libraries.navigation.internal.agc.u.j.class, "",
                                com.google.android.libraries.navigation.internal.agc.u.i.class, "", "", "", "",
                                com.google.android.libraries.navigation.internal.agc.ax.class, "",
                                com.google.android.libraries.navigation.internal.agc.da.class, "",
                                com.google.android.libraries.navigation.internal.agl.v.b(), "", "",
                                com.google.android.libraries.navigation.internal.agc.cv.class, "", fd.b.d.class, "",
                                fd.b.a_2.a, "", fd.b.e.a};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new fd.b();
                case 4:
                    // Returns a new b_2, the builder type of this class.
                    return new b_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = z;
                        if (parser == null) {
                            synchronized (fd.b.class) {
                                parser = z;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    z = parser;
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
         * Private, so new instances come from a and from case 3 only.
         */
        private b() {}

        /**
         * Prepares list m for a change by swapping it for ar.a(m) when m.c() is false. The
         * builder's a(fd.a_2) is its caller.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bh<fd.a_2> list = m;
            if (!list.c()) {
                m = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list d_3. The builder's c(int) calls it before removing an element.
         */
        final void b() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.da> list = this.d_3;
            if (!list.c()) {
                this.d_3 = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list t. The builder's a(u.i.a_2) calls it before appending.
         */
        final void c() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.u.i> list = this.t;
            if (!list.c()) {
                this.t = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list f_3. It is shared by the three builder methods that change f_3: both
         * append overloads and the indexed set.
         */
        final void d() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.co> list = this.f_3;
            if (!list.c()) {
                this.f_3 = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list c_3. The builder's d(int) calls it before removing an element. No
         * such method is declared here for lists g, k, o, s or y.
         */
        final void f() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.df> list = this.c_3;
            if (!list.c()) {
                this.c_3 = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Nested message with an int b_5 and an agf.e c. List y of b holds these. It is distinct
         * from the top-level d message, which is written as fd.d wherever it is meant.
         */
        public static final class d extends com.google.android.libraries.navigation.internal.ahb.ar<fd.b.d, fd.b.d.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            /**
             * Parser cache for case 6, named d_3 within this class.
             */
            private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.b.d> d_3;
            public static final fd.b.d a = new fd.b.d();
            public int b_5;
            public com.google.android.libraries.navigation.internal.agf.e c;

            static {
                com.google.android.libraries.navigation.internal.ahb.ar.a(fd.b.d.class, a);
            }

            // Generated message operations, selected by method index.
            @Override
            protected final Object a(int method, Object arg) {
                // No cached byte here, so case 0 always answers 1 and case 1 stores nothing.
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            // Two entries, matching in number the fields b_5 and c.
                            Object[] objects = {"", ""};
                            return a(a, "", objects);
                        }
                    case 3:
                        return new fd.b.d();
                    case 4:
                        return new fd.b.d.a_2();
                    case 5:
                        return a;
                    case 6:
                        {
                            com.google.android.libraries.navigation.internal.ahb.cq parser = d_3;
                            if (parser == null) {
                                synchronized (fd.b.d.class) {
                                    parser = d_3;
                                    if (parser == null) {
                                        parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

            /**
             * Private, so new instances come from a and from case 3 only.
             */
            private d() {}

            public static final class a_2
                    extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.b.d, fd.b.d.a_2>
                    implements com.google.android.libraries.navigation.internal.ahb.ci {
                a_2() {
                    super(fd.b.d.a);
                }
            }
        }

        /**
         * Nested message with no declared fields and its own cached byte c_3. Field x of b holds
         * one. It extends ar.c and its builder extends ar.d, both implementing ar.f, whereas b.d
         * uses ar and ar.b.
         */
        public static final class c
                extends com.google.android.libraries.navigation.internal.ahb.ar.c<fd.b.c, fd.b.c.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ar.f<fd.b.c, fd.b.c.a_2> {
            private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.b.c> b_5;
            public static final fd.b.c a = new fd.b.c();
            /**
             * Starts at 2, and cases 0 and 1 read and write it as in d: 2 until case 1 stores 0 or
             * 1.
             */
            private byte c_3 = 2;

            static {
                com.google.android.libraries.navigation.internal.ahb.ar.a(fd.b.c.class, a);
            }

            // Generated message operations, selected by method index.
            @Override
            protected final Object a(int method, Object arg) {
                int initialized = 1;
                switch (method - 1) {
                    case 0:
                        return c_3;
                    case 1:
                        // A null arg stores 0, and any other arg stores 1.
                        c_3 = (byte) (arg == null ? 0 : initialized);
                        return null;
                    case 2:
                        {
                            // Empty because this class declares no fields.
                            Object[] objects = new Object[0];
                            return a(a, "", objects);
                        }
                    case 3:
                        return new fd.b.c();
                    case 4:
                        return new fd.b.c.a_2();
                    case 5:
                        return a;
                    case 6:
                        {
                            com.google.android.libraries.navigation.internal.ahb.cq parser = b_5;
                            if (parser == null) {
                                synchronized (fd.b.c.class) {
                                    parser = b_5;
                                    if (parser == null) {
                                        parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

            /**
             * Private, so new instances come from a and from case 3 only.
             */
            private c() {}

            public static final class a_2
                    extends com.google.android.libraries.navigation.internal.ahb.ar.d<fd.b.c, fd.b.c.a_2>
                    implements com.google.android.libraries.navigation.internal.ahb.ar.f<fd.b.c, fd.b.c.a_2> {
                a_2() {
                    super(fd.b.c.a);
                }
            }
        }

        /**
         * Builder for b. Its two index readers work on b_4 directly. Each mutator runs the B() and
         * r() step, then the message's method for the target list, then the change.
         */
        public static final class b_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.b, b_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            /**
             * Reads element index of f_3 from b_4. It skips the B() and r() step because it
             * changes nothing.
             */
            public final com.google.android.libraries.navigation.internal.agc.co a(int index) {
                return ((fd.b) b_4).f_3.get(index);
            }

            /**
             * Reads element index of the outer fd.a_2 list m, likewise without preparing the
             * message.
             */
            public final fd.a_2 b(int index) {
                return ((fd.b) b_4).m.get(index);
            }

            /**
             * Appends value to list m.
             */
            public final b_2 a(fd.a_2 value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                // Throws NullPointerException for a null value before a() runs, so a null leaves m
                // neither swapped nor changed.
                value.getClass();
                message.a();
                message.m.add(value);
                return this;
            }

            /**
             * Builds the element by calling p() on the given builder, casts the result through ar
             * to u.i, and appends it to list t.
             */
            public final b_2 a(com.google.android.libraries.navigation.internal.agc.u.i.a_2 builder) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                com.google.android.libraries.navigation.internal.agc.u.i value = (com.google.android.libraries.navigation.internal.agc.u.i) (com.google.android.libraries.navigation.internal.ahb.ar) builder.p();
                // Rejects a null built value before c() and the append run.
                value.getClass();
                // Prepares t, not d_3: on the message, c() handles t, while the builder's own
                // c(int) edits d_3.
                message.c();
                message.t.add(value);
                return this;
            }

            /**
             * Same as the value overload below, except that it stores the result of p() on the
             * given co.a_2 builder.
             */
            public final b_2 a(com.google.android.libraries.navigation.internal.agc.co.a_2 builder) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                com.google.android.libraries.navigation.internal.agc.co value = (com.google.android.libraries.navigation.internal.agc.co) (com.google.android.libraries.navigation.internal.ahb.ar) builder.p();
                value.getClass();
                message.d();
                message.f_3.add(value);
                return this;
            }

            /**
             * Appends value to f_3. A null value throws at getClass before d() runs.
             */
            public final b_2 a(com.google.android.libraries.navigation.internal.agc.co value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                value.getClass();
                message.d();
                message.f_3.add(value);
                return this;
            }

            /**
             * Removes the element at index from d_3, after b() has prepared that list. It shares a
             * name with the message's c(), which prepares t instead.
             */
            public final b_2 c(int index) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                message.b();
                message.d_3.remove(index);
                return this;
            }

            /**
             * Removes the element at index from c_3 after f() has prepared it. The names cross
             * here: the builder's d(int) edits c_3 through the message's f(), while the message's
             * d() prepares f_3.
             */
            public final b_2 d(int index) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                message.f();
                message.c_3.remove(index);
                return this;
            }

            /**
             * Replaces the element at index in f_3. A null value throws at getClass before d()
             * runs, so the list stays untouched.
             */
            public final b_2 a(int index, com.google.android.libraries.navigation.internal.agc.co value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.b message = (fd.b) this.b_4;
                value.getClass();
                message.d();
                message.f_3.set(index, value);
                return this;
            }

            b_2() {
                // The base receives b's default instance a.
                super(fd.b.a);
            }
        }

        /**
         * Holds the Integer-to-f entry used by map l. As a nested class it is initialized only
         * when its field is first read, which happens when case 2 builds its array.
         */
        private static final class a_2 {
            /**
             * Key part ek.INT32 with 0 and value part ek.MESSAGE with f's default instance,
             * matching l's Integer key and f value types.
             */
            public static final com.google.android.libraries.navigation.internal.ahb.bz<Integer, fd.f> a = com.google.android.libraries.navigation.internal.ahb.bz.a(com.google.android.libraries.navigation.internal.ahb.ek.INT32,
                    Integer.valueOf(0), com.google.android.libraries.navigation.internal.ahb.ek.MESSAGE, fd.f.a);
        }

        /**
         * Holds the String-to-agm.a_2 entry for map p, built from ek.STRING with an empty string
         * and ek.MESSAGE with agm.a_2's default instance.
         */
        private static final class e {
            public static final com.google.android.libraries.navigation.internal.ahb.bz<String, com.google.android.libraries.navigation.internal.agm.a_2> a = com.google.android.libraries.navigation.internal.ahb.bz.a(com.google.android.libraries.navigation.internal.ahb.ek.STRING,
                    "", com.google.android.libraries.navigation.internal.ahb.ek.MESSAGE,
                    com.google.android.libraries.navigation.internal.agm.a_2.a);
        }
    }

    /**
     * Message with ints b and e and two int lists c and d of type bd. List m of b holds these. Its
     * builder a_3 takes one int at a time: a(int) for c and b(int) for d.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fd.a_2, fd.a_2.a_3>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.a_2> f;
        public static final fd.a_2 a = new fd.a_2();
        public int b;
        public int e;
        /**
         * Starts as av.b. Before the builder writes, a() checks c() on it and swaps it when c() is
         * false. Field d below starts the same way.
         */
        public com.google.android.libraries.navigation.internal.ahb.bd c = com.google.android.libraries.navigation.internal.ahb.av.b;
        public com.google.android.libraries.navigation.internal.ahb.bd d = com.google.android.libraries.navigation.internal.ahb.av.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.a_2.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            // No cached byte here, so case 0 always answers 1 and case 1 stores nothing.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Four entries, matching in number the fields b, e, c and d.
                        Object[] objects = {"", "", "", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new fd.a_2();
                case 4:
                    // Returns a new a_3, the builder of this class, which inside a_2 cannot also
                    // be called a_2.
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = f;
                        if (parser == null) {
                            synchronized (fd.a_2.class) {
                                parser = f;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private a_2() {}

        /**
         * Prepares c for change, replacing it with ar.a(c) when c.c() is false. The builder's
         * a(int) calls it.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bd list = c;
            if (!list.c()) {
                c = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for d. The builder's b(int) calls it.
         */
        final void b() {
            com.google.android.libraries.navigation.internal.ahb.bd list = d;
            if (!list.c()) {
                d = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.a_2, a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            /**
             * Passes value to d(int) on list c, after the B() and r() step and after a(). The
             * parameter is a primitive int, so there is no null check.
             */
            public final a_3 a(int value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.a_2 message = (fd.a_2) this.b_4;
                message.a();
                message.c.d(value);
                return this;
            }

            /**
             * Passes value to d(int) on list d, after the same B() and r() step and after the
             * message's b().
             */
            public final a_3 b(int value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.a_2 message = (fd.a_2) this.b_4;
                message.b();
                message.d.d(value);
                return this;
            }

            a_3() {
                super(fd.a_2.a);
            }
        }
    }

    /**
     * Message holding, among other fields, a g in i, an m in t, a String m, lists e of agc.db, h
     * of agc.bg.e, k of agc.cw and r_2 of e, an Object d and several booleans. Field c of j holds
     * one. Like d and b it caches a byte, here B, for cases 0 and 1. It extends ar.c, and its
     * builder extends ar.d.
     */
    public static final class c extends com.google.android.libraries.navigation.internal.ahb.ar.c<fd.c, fd.c.b>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<fd.c, fd.c.b> {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.c> A;
        public static final fd.c a = new fd.c();
        public int b_5;
        public int c_3;
        /**
         * Declared as Object, so any reader must check or cast its runtime type before using it.
         */
        public Object d;
        public com.google.android.libraries.navigation.internal.aer.a_2 f;
        /**
         * The same g message type that b keeps in its field j.
         */
        public fd.g i;
        public int l;
        public boolean o;
        public boolean p;
        public com.google.android.libraries.navigation.internal.agb.av q;
        public boolean s;
        /**
         * This type m is the top-level fd.m message. The String field declared below is also named
         * m, and the two are unrelated.
         */
        public m t;
        public boolean u_2;
        public boolean w;
        public com.google.android.libraries.navigation.internal.agb.bc x;
        public com.google.android.libraries.navigation.internal.agl.c y;
        public com.google.android.libraries.navigation.internal.agf.o z;
        /**
         * Cached byte: 2 until case 1 stores 0 for a null arg or 1 otherwise.
         */
        private byte B = 2;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.db> e = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.db>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        /**
         * Starts at 2, and j below also starts at 2, so a new instance, including the default a,
         * carries 2 in both.
         */
        public int g = 2;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.bg.e> h = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.bg.e>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public int j = 2;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cw> k = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cw>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        /**
         * String field named m, empty rather than null on a new instance.
         */
        public String m = "";
        public com.google.android.libraries.navigation.internal.ahb.r n = com.google.android.libraries.navigation.internal.ahb.r.a;
        /**
         * List of the e messages. The builder's a(Iterable) fills it after a().
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<fd.e> r_2 = (com.google.android.libraries.navigation.internal.ahb.bh<fd.e>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.c.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    // Returns B: 2 before case 1 has run, otherwise 0 or 1.
                    return B;
                case 1:
                    // A null arg stores 0, and any other arg stores 1.
                    B = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        // Among the strings sit the element classes of lists e (db), k (cw), r_2
                        // (e) and, as the last entry, h (bg.e), together with the results of b()
                        // on bg.a_2, ab.b, agl.u and this class's own enum a_2.
                        Object[] objects = {"", "", "", "",
                                com.google.android.libraries.navigation.internal.agc.db.class, "", "",
                                com.google.android.libraries.navigation.internal.agc.bg.a_2.b(), "", "",
                                com.google.android.libraries.navigation.internal.agc.ab.b.b(), "",
                                com.google.android.libraries.navigation.internal.agc.cw.class, "", "", "", "", "",
                                "", "", "", com.google.android.libraries.navigation.internal.agl.u.b(), "",
                                fd.c.a_2.b(), "", fd.e.class, "", "", "", "", "",
                                com.google.android.libraries.navigation.internal.agc.bg.e.class};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new fd.c();
                case 4:
                    return new fd.c.b();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = A;
                        if (parser == null) {
                            synchronized (fd.c.class) {
                                parser = A;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    A = parser;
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
         * Private, so new instances come from a and from case 3 only.
         */
        private c() {}

        /**
         * Prepares r_2 for change, swapping it for ar.a(r_2) when r_2.c() is false.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bh<fd.e> list = this.r_2;
            if (!list.c()) {
                this.r_2 = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list h. The builder's a(bg.e.a_2) calls it.
         */
        final void b() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.bg.e> list = h;
            if (!list.c()) {
                h = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list k. The builder's a(cw) calls it.
         */
        final void c() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.cw> list = k;
            if (!list.c()) {
                k = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for list e. The builder's a(db) calls it.
         */
        final void d() {
            com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agc.db> list = e;
            if (!list.c()) {
                e = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Enum with two constants numbered 0 and 1. The field a stores each constant's number, and
         * a() returns it.
         */
        public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
            UNKNOWN_TRANSIT_PATTERN(0),
            BEST_TRANSIT_PATTERN(1);

            public final int a;

            @Override
            public final int a() {
                return a;
            }

            /**
             * Returns fe.a. Case 2 of c places this result in its array.
             */
            public static com.google.android.libraries.navigation.internal.ahb.bb b() {
                return fe.a;
            }

            /**
             * Maps a number to its constant: 0 gives UNKNOWN_TRANSIT_PATTERN, 1 gives
             * BEST_TRANSIT_PATTERN, and any other value, such as 2 or -1, gives null, which
             * callers must handle.
             */
            public static fd.c.a_2 a(int number) {
                if (number != 0) {
                    if (number != 1) {
                        return null;
                    }
                    return BEST_TRANSIT_PATTERN;
                }
                return UNKNOWN_TRANSIT_PATTERN;
            }

            @Override
            public final String toString() {
                // Builds the class name, an at sign and the identity hash in hex, then the number
                // and name, closing with a greater-than sign. For BEST_TRANSIT_PATTERN the text
                // ends with number=1 name=BEST_TRANSIT_PATTERN>. The builder starts empty, so
                // nothing comes before the class name.
                StringBuilder builder = new StringBuilder("");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(a);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            a_2(int number) {
                a = number;
            }
        }

        /**
         * Builder for c with four mutators: a bulk append to r_2 and single appends to h (built
         * from a bg.e builder), to k and to e. Each mutator runs the B() and r() step first.
         */
        public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.d<fd.c, fd.c.b>
                implements com.google.android.libraries.navigation.internal.ahb.ar.f<fd.c, fd.c.b> {
            /**
             * Hands iterable and list r_2 to ahb.a_2.a, after the B() and r() step and after a().
             */
            public final fd.c.b a(Iterable<? extends fd.e> iterable) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.c message = (fd.c) this.b_4;
                message.a();
                com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.r_2);
                return this;
            }

            /**
             * Builds the element by calling p() on the given builder, casts it through ar to bg.e,
             * and appends it to h.
             */
            public final fd.c.b a(com.google.android.libraries.navigation.internal.agc.bg.e.a_2 builder) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.c message = (fd.c) this.b_4;
                com.google.android.libraries.navigation.internal.agc.bg.e value = (com.google.android.libraries.navigation.internal.agc.bg.e) (com.google.android.libraries.navigation.internal.ahb.ar) builder.p();
                // Rejects a null built value before b() and the append run.
                value.getClass();
                message.b();
                message.h.add(value);
                return this;
            }

            /**
             * Appends value to list k. A null value throws at getClass before c() runs.
             */
            public final fd.c.b a(com.google.android.libraries.navigation.internal.agc.cw value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.c message = (fd.c) this.b_4;
                value.getClass();
                message.c();
                message.k.add(value);
                return this;
            }

            /**
             * Appends value to list e. A null value throws at getClass before d() runs.
             */
            public final fd.c.b a(com.google.android.libraries.navigation.internal.agc.db value) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.c message = (fd.c) this.b_4;
                value.getClass();
                message.d();
                message.e.add(value);
                return this;
            }

            b() {
                super(fd.c.a);
            }
        }
    }

    /**
     * Message with an int b_5 and an int c that starts at 1. Field t of c holds one. Case 2 passes
     * the result of b() on agb.cr.b after two strings.
     */
    public static final class m extends com.google.android.libraries.navigation.internal.ahb.ar<m, m.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<m> d;
        public static final m a = new m();
        public int b_5;
        /**
         * Defaults to 1 rather than 0. The default instance a carries 1 as well, because it is
         * built by the same constructor.
         */
        public int c = 1;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(m.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            // No cached byte here, so case 0 always answers 1 and case 1 stores nothing.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"", "", com.google.android.libraries.navigation.internal.agb.cr.b.b()};
                        return a(a, "", objects);
                    }
                case 3:
                    return new m();
                case 4:
                    return new m.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                        if (parser == null) {
                            synchronized (m.class) {
                                parser = d;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private m() {}

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<m, m.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(m.a);
            }
        }
    }

    /**
     * Message with many fields: ints b, c, d, k, j and l, an Object e, an int list n, message
     * fields such as an l in g_3, and booleans A, m, p, r, v, z and u. Field j of b and field i of
     * c hold one. Its builder b can only fill n in bulk.
     */
    public static final class g extends com.google.android.libraries.navigation.internal.ahb.ar<fd.g, fd.g.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fd.g> B;
        public static final fd.g a = new fd.g();
        public boolean A;
        public int b;
        public int c;
        public int d;
        /**
         * Declared as Object, so readers must check or cast its runtime type.
         */
        public Object e;
        public com.google.android.libraries.navigation.internal.agc.cm f;
        /**
         * This type l is the top-level fd.l message.
         */
        public l g_3;
        public com.google.android.libraries.navigation.internal.agc.ae h;
        public com.google.android.libraries.navigation.internal.agc.cx i;
        public int k;
        public boolean m;
        public com.google.android.libraries.navigation.internal.agl.g o;
        public boolean p;
        public com.google.android.libraries.navigation.internal.agc.bg.f q;
        public boolean r;
        public com.google.android.libraries.navigation.internal.agc.bg.d s;
        public com.google.android.libraries.navigation.internal.agc.b t;
        public boolean v;
        public com.google.android.libraries.navigation.internal.agh.a_2 w;
        public com.google.android.libraries.navigation.internal.agl.d x;
        public com.google.android.libraries.navigation.internal.agl.a_2 y;
        public boolean z;
        /**
         * Starts at 3, while l below starts at 1. Both values are present on the default instance
         * a.
         */
        public int j = 3;
        public int l = 1;
        /**
         * Int list starting as av.b. a() prepares it, and the builder's a(Iterable) fills it.
         */
        public com.google.android.libraries.navigation.internal.ahb.bd n = com.google.android.libraries.navigation.internal.ahb.av.b;
        /**
         * The only boolean in this class that starts true rather than false.
         */
        public boolean u = true;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fd.g.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // No cached byte here, so case 0 always answers 1 and case 1 stores nothing.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Mostly strings, with the result of b() on this class's enum a_2 and
                        // bg.c.class placed among them.
                        Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", fd.g.a_2.b(), "", "", "", "",
                                com.google.android.libraries.navigation.internal.agc.bg.c.class, "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new fd.g();
                case 4:
                    return new fd.g.b();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = B;
                        if (parser == null) {
                            synchronized (fd.g.class) {
                                parser = B;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    B = parser;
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
         * Private, so new instances come from a and from case 3 only.
         */
        private g() {}

        /**
         * Prepares n for change, replacing it with ar.a(n) when n.c() is false.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bd list = this.n;
            if (!list.c()) {
                this.n = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Enum with four constants numbered 0 to 3. The field e stores each number, and a()
         * returns it.
         */
        public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
            UNKNOWN_TRIP_ORDER(0),
            DEFAULT_TRIP_ORDER(1),
            DISTANCE_TRIP_ORDER(2),
            DELTA_TO_TARGET_DISTANCE_ORDER(3);

            public final int e;

            @Override
            public final int a() {
                return e;
            }

            /**
             * Returns ff.a. Case 2 of g places this result in its array.
             */
            public static com.google.android.libraries.navigation.internal.ahb.bb b() {
                return ff.a;
            }

            /**
             * For example, 2 returns DISTANCE_TRIP_ORDER and 3 returns
             * DELTA_TO_TARGET_DISTANCE_ORDER, while 4, or any negative number, returns null.
             */
            public static fd.g.a_2 a(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return DELTA_TO_TARGET_DISTANCE_ORDER;
                        }
                        return DISTANCE_TRIP_ORDER;
                    }
                    return DEFAULT_TRIP_ORDER;
                }
                return UNKNOWN_TRIP_ORDER;
            }

            @Override
            public final String toString() {
                // Same layout as the toString of c.a_2, ending with number= e, name= and the
                // constant's name, then a greater-than sign.
                StringBuilder builder = new StringBuilder("");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(e);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            a_2(int number) {
                e = number;
            }
        }

        /**
         * Builder for g. It exposes one bulk method, for list n.
         */
        public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<fd.g, fd.g.b>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            /**
             * Hands iterable and list n to ahb.a_2.a, after the B() and r() step and after a().
             */
            public final fd.g.b a(Iterable<? extends Integer> iterable) {
                if (!this.b_4.B()) {
                    r();
                }
                fd.g message = (fd.g) this.b_4;
                message.a();
                com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.n);
                return this;
            }

            b() {
                super(fd.g.a);
            }
        }
    }

    /**
     * Message with an int b and a boolean c. Field g_3 of g holds one.
     */
    public static final class l extends com.google.android.libraries.navigation.internal.ahb.ar<l, l.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<l> d;
        public static final l a = new l();
        public int b;
        public boolean c;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(l.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            // No cached byte here, so case 0 always answers 1 and case 1 stores nothing.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // Two entries, matching in number the fields b and c.
                        Object[] objects = {"", ""};
                        return a(a, "", objects);
                    }
                case 3:
                    return new l();
                case 4:
                    return new l.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                        if (parser == null) {
                            synchronized (l.class) {
                                parser = d;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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

        /**
         * Private, so new instances come from a and from case 3 only.
         */
        private l() {}

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<l, l.a_2>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(l.a);
            }
        }
    }

    /**
     * Message holding a d in c, an i in f, a nested k.a_2 in g, an int e and a list d of ez.e. It
     * caches a byte for cases 0 and 1 and uses the ar.c and ar.d bases, like c and j.
     */
    public static final class k extends com.google.android.libraries.navigation.internal.ahb.ar.c<k, k.c>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<k, k.c> {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<k> h;
        public static final k a = new k();
        public int b_5;
        /**
         * Holds the top-level d message. The list named d is declared below.
         */
        public fd.d c;
        public int e;
        public i f;
        public k.a_2 g;
        /**
         * Cached byte named i. The fd.i message is held in field f, not here. It stays 2 until
         * case 1 stores 0 or 1.
         */
        private byte i = 2;
        /**
         * List of ez.e values. The builder's a(Iterable) fills it after a().
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<ez.e> d = (com.google.android.libraries.navigation.internal.ahb.bh<ez.e>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(k.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    return i;
                case 1:
                    // A null arg stores 0, and any other arg stores 1.
                    i = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        // Lists ez.e.class, the element type of d, and the result of b() on this
                        // class's enum b among the strings.
                        Object[] objects = {"", "", "", ez.e.class, "", k.b.b(), "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new k();
                case 4:
                    return new k.c();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = h;
                        if (parser == null) {
                            synchronized (k.class) {
                                parser = h;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    h = parser;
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
         * Private, so new instances come from a and from case 3 only.
         */
        private k() {}

        /**
         * Prepares d for change, replacing it with ar.a(d) when d.c() is false.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bh<ez.e> list = d;
            if (!list.c()) {
                d = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Nested message with an int b and two Strings c and d, both starting empty. Field g of k
         * holds one.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<k.a_2, k.a_2.a_3>
                implements com.google.android.libraries.navigation.internal.ahb.ci {
            private static volatile com.google.android.libraries.navigation.internal.ahb.cq<k.a_2> e;
            public static final k.a_2 a = new k.a_2();
            public int b;
            public String c = "";
            public String d = "";

            static {
                com.google.android.libraries.navigation.internal.ahb.ar.a(k.a_2.class, a);
            }

            // Generated message operations, selected by method index.
            @Override
            protected final Object a(int method, Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            // Three entries, matching in number the fields b, c and d.
                            Object[] objects = {"", "", ""};
                            return a(a, "",
                                    objects);
                        }
                    case 3:
                        return new k.a_2();
                    case 4:
                        return new a_3();
                    case 5:
                        return a;
                    case 6:
                        {
                            com.google.android.libraries.navigation.internal.ahb.cq parser = e;
                            if (parser == null) {
                                synchronized (k.a_2.class) {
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

            /**
             * Private, so new instances come from a and from case 3 only.
             */
            private a_2() {}

            public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<k.a_2, a_3>
                    implements com.google.android.libraries.navigation.internal.ahb.ci {
                a_3() {
                    super(k.a_2.a);
                }
            }
        }

        /**
         * Enum with three constants numbered 0 to 2. The field c stores each number, and a()
         * returns it.
         */
        public enum b implements com.google.android.libraries.navigation.internal.ahb.az {
            UNKNOWN_DIRECTIONS_SOURCE_ENUM(0),
            ONLINE(1),
            OFFLINE(2);

            public final int c;

            @Override
            public final int a() {
                return c;
            }

            public static com.google.android.libraries.navigation.internal.ahb.bb b() {
                // Returns fh.a. Case 2 of k places this result in its array.
                return fh.a;
            }

            /**
             * For example, 1 returns ONLINE, 2 returns OFFLINE and 0 returns
             * UNKNOWN_DIRECTIONS_SOURCE_ENUM, while 3 or any negative number returns null.
             */
            public static k.b a(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return OFFLINE;
                    }
                    return ONLINE;
                }
                return UNKNOWN_DIRECTIONS_SOURCE_ENUM;
            }

            @Override
            public final String toString() {
                // Same layout as the other enums' toString, with c as the number.
                StringBuilder builder = new StringBuilder("");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(c);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            b(int number) {
                c = number;
            }
        }

        /**
         * Builder for k with a single bulk method for list d.
         */
        public static final class c extends com.google.android.libraries.navigation.internal.ahb.ar.d<k, k.c>
                implements com.google.android.libraries.navigation.internal.ahb.ar.f<k, k.c> {
            /**
             * Hands iterable and list d to ahb.a_2.a, after the B() and r() step and after a().
             */
            public final k.c a(Iterable<? extends ez.e> iterable) {
                if (!this.b_4.B()) {
                    r();
                }
                k message = (k) this.b_4;
                message.a();
                com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.d);
                return this;
            }

            c() {
                super(k.a);
            }
        }
    }

    /**
     * Message holding a c, an h in i, an ahi.b.d in f, booleans g, h and j_2, and two int lists d
     * and e. It caches a byte l for cases 0 and 1. Its builder fills d from fa values and e from
     * the numbers of its enum a_2.
     */
    public static final class j extends com.google.android.libraries.navigation.internal.ahb.ar.c<j, j.b>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<j, j.b> {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<j> k;
        public static final j a = new j();
        public int b;
        public fd.c c;
        public com.google.android.libraries.navigation.internal.ahi.b.d f;
        public boolean g;
        public boolean h;
        public fd.h i;
        public boolean j_2;
        /**
         * Cached byte named l: 2 until case 1 stores 0 or 1.
         */
        private byte l = 2;
        /**
         * Receives the e field of each fa passed to the builder's a(Iterable).
         */
        public com.google.android.libraries.navigation.internal.ahb.bd d = com.google.android.libraries.navigation.internal.ahb.av.b;
        /**
         * Receives the numbers of j.a_2 constants, 1 to 4, from the builder's a(j.a_2).
         */
        public com.google.android.libraries.navigation.internal.ahb.bd e = com.google.android.libraries.navigation.internal.ahb.av.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(j.class, a);
        }

        // Generated message operations, selected by method index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
                case 0:
                    return l;
                case 1:
                    // A null arg stores 0, and any other arg stores 1.
                    l = (byte) (arg == null ? 0 : initialized);
                    return null;
                case 2:
                    {
                        // The results of fa.b() and of b() on this class's enum a_2 sit among the
                        // strings.
                        Object[] objects = {"", "", "", fa.b(), "", j.a_2.b(), "", "", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new j();
                case 4:
                    return new j.b();
                case 5:
                    return a;
                case 6:
                    {
                        com.google.android.libraries.navigation.internal.ahb.cq parser = k;
                        if (parser == null) {
                            synchronized (j.class) {
                                parser = k;
                                if (parser == null) {
                                    parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                    k = parser;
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
         * Private, so new instances come from a and from case 3 only.
         */
        private j() {}

        /**
         * Prepares d for change, replacing it with ar.a(d) when d.c() is false.
         */
        final void a() {
            com.google.android.libraries.navigation.internal.ahb.bd list = d;
            if (!list.c()) {
                d = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Same step for e. The builder's a(j.a_2) calls it.
         */
        final void b() {
            com.google.android.libraries.navigation.internal.ahb.bd list = e;
            if (!list.c()) {
                e = com.google.android.libraries.navigation.internal.ahb.ar.a(list);
            }
        }

        /**
         * Enum numbered from 1 to 4, with no constant for 0. The field c stores each number.
         */
        public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
            TRIP(1),
            PATH(2),
            STEP_GROUP(3),
            STEP(4);

            public final int c;

            @Override
            public final int a() {
                return c;
            }

            public static com.google.android.libraries.navigation.internal.ahb.bb b() {
                // Returns fg.a. Case 2 of j places this result in its array.
                return fg.a;
            }

            /**
             * 0 is not a valid number here: a(0) returns null, while 1 returns TRIP, 3 returns
             * STEP_GROUP and 4 returns STEP.
             */
            public static j.a_2 a(int number) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            if (number != 4) {
                                return null;
                            }
                            return STEP;
                        }
                        return STEP_GROUP;
                    }
                    return PATH;
                }
                return TRIP;
            }

            @Override
            public final String toString() {
                // Same layout as the other enums' toString, with c as the number.
                StringBuilder builder = new StringBuilder("");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(c);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            a_2(int number) {
                c = number;
            }
        }

        /**
         * Builder for j with two mutators, one for each int list.
         */
        public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.d<j, j.b>
                implements com.google.android.libraries.navigation.internal.ahb.ar.f<j, j.b> {
            /**
             * Runs a() once, then passes each element's e to d(int) on list d in iteration order.
             * An empty iterable changes nothing after those steps. A null element throws
             * NullPointerException at value.e after the earlier elements have already been passed.
             */
            public final j.b a(Iterable<? extends fa> iterable) {
                if (!this.b_4.B()) {
                    r();
                }
                j message = (j) this.b_4;
                message.a();
                for (fa value : iterable) {
                    message.d.d(value.e);
                }
                return this;
            }

            /**
             * Stores the constant's number, not the constant itself, so STEP passes 4 to d(int) on
             * list e. A null value throws at getClass before b() runs.
             */
            public final j.b a(j.a_2 value) {
                if (!this.b_4.B()) {
                    r();
                }
                j message = (j) this.b_4;
                value.getClass();
                message.b();
                message.e.d(value.c);
                return this;
            }

            b() {
                // The base receives j's default instance a.
                super(j.a);
            }
        }
    }
}
