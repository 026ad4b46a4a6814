/*
 * Holds two nested types. a_2 follows the usual pattern of a shared instance, a private
 * constructor, an a_3 companion and a dispatch method, and carries three ints, an Object e and
 * three typed references. Its case 2 passes a nine-entry array with two Class objects among the
 * strings. b extends ar.c rather than ar, implements ar.f and has an ar.d companion; it adds two
 * bh lists, f and j, to its single references, and its case 2 array has nineteen entries, three of
 * them Class objects. In both types a byte that starts at 2 records whether the last case 1
 * argument was null.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fu {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fu.a_2, fu.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Volatile so that threads reading it without the lock in case 6 see a finished object.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fu.a_2> i;
        public static final fu.a_2 a = new fu.a_2();
        public int b;
        public int c;
        public int d;
        public Object e;
        public com.google.android.libraries.navigation.internal.agb.av f;
        public com.google.android.libraries.navigation.internal.agb.ca g;
        public fd.j h;
        /**
         * Stays 2 until case 1 first runs, then holds 0 or 1.
         */
        private byte j = 2;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fu.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fu.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fu.a_2.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return j;
                case 1:
                    j = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Nine entries, with the v.h and cg.a_2 classes in the fifth and eighth
                    // positions.
                    return a(a, "", new Object[]{"", "", "", "", com.google.android.libraries.navigation.internal.aij.v.h.class, "", "", cg.a_2.class, ""});
                case 3:
                    return new fu.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq parser = i;
                    if (parser == null) {
                        synchronized (fu.a_2.class) {
                            parser = i;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                i = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Unlike a_2, this type extends ar.c and implements ar.f, both parameterised by b and its
     * companion, and that companion extends ar.d rather than ar.b.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.c<fu.b, fu.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<fu.b, fu.b.a_2> {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fu.b> r;
        public static final fu.b a = new fu.b();
        public int b_5;
        public int c;
        public int d;
        public Object e;
        public com.google.android.libraries.navigation.internal.agf.a_2 g;
        public ev.b h;
        public fd.k i;
        public com.google.android.libraries.navigation.internal.agf.m k;
        public com.google.android.libraries.navigation.internal.aes.fh.b l;
        public com.google.android.libraries.navigation.internal.aes.fh.b m;
        public com.google.android.libraries.navigation.internal.aes.fh.b n;
        public com.google.android.libraries.navigation.internal.aes.fh.b o;
        public com.google.android.libraries.navigation.internal.aes.fh.b p;
        public com.google.android.libraries.navigation.internal.afs.aa q;
        private byte s = 2;
        /**
         * f and j both start as the same cu.b value; the cast through the raw bh type lets that
         * one value be stored under either element type, so every new instance shares it until the
         * field is reassigned.
         */
        public com.google.android.libraries.navigation.internal.ahb.bh<ez.f> f = (com.google.android.libraries.navigation.internal.ahb.bh<ez.f>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
        public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.afu.k> j = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.afu.k>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fu.b.class, a);
        }

        private b() {
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<fu.b, fu.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<fu.b, fu.b.a_2> {
            a_2() {
                super(fu.b.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return s;
                case 1:
                    // Only nullness counts: null stores 0 and anything else stores 1.
                    s = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Nineteen entries, with the ez.f, afu.k and v.i classes among them; ez.f and
                    // afu.k match the element types of f and j.
                    return a(a, "", new Object[]{"", "", "", "", "", ez.f.class, "", com.google.android.libraries.navigation.internal.afu.k.class, com.google.android.libraries.navigation.internal.aij.v.i.class, "", "", "", "", "", "", "", "", "", ""});
                case 3:
                    return new fu.b();
                case 4:
                    return new fu.b.a_2();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq parser = r;
                    if (parser == null) {
                        // Locks on fu.b.class, a different lock from the one a_2 uses, so the two
                        // cached objects are created independently.
                        synchronized (fu.b.class) {
                            parser = r;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                r = parser;
                            }
                        }
                    }
                    // Once r is set, every later call returns this same object without taking the
                    // lock.
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
