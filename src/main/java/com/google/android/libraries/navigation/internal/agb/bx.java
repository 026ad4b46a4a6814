/*
 * Defines bx, a final class with int fields b, c_3, d, f and h, Object fields e, g and i, a map j
 * from String to the nested a_2, and a cached byte l. A default instance is built and registered
 * with ar.a at class load, and the nested builder b is seeded with it. The dispatcher a(int,
 * Object) reads or sets l, passes a descriptor array that ends with the map entry bx.c.a, and
 * lazily creates the shared cq object. The field-less nested a_2 follows the same pattern.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class bx extends ar<bx, bx.b> implements ci {

    public static final bx a;
    private static volatile cq<bx> k;
    public int b;
    public int c_3;
    public int d;
    public Object e;
    public int f;
    public Object g;
    public int h;
    public Object i;
    public com.google.android.libraries.navigation.internal.ahb.cb<String, bx.a_2> j;
    /**
     * Cached byte: it holds 2 until selector 2 runs, then 0 when that call's arg is null and 1
     * otherwise. Selector 1 returns it unchanged.
     */
    private byte l;

    private bx() {
        this.l = (byte) 2;
        // Every instance starts j at the same static cb.a, cast to the String-to-a_2 map type.
        this.j = (com.google.android.libraries.navigation.internal.ahb.cb<String, bx.a_2>) com.google.android.libraries.navigation.internal.ahb.cb.a;
    }

    static {
        bx defaultInstance = new bx();
        a = defaultInstance;
        ar.a(bx.class, defaultInstance);
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.l;
            case 1:
                this.l = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Touching bx.c.a here is what first initializes the holder class c. Its entry
                // object is therefore built only once this descriptor array is requested.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", bx.c.a};
                return a(a, "", objArr);
            case 3:
                return new bx();
            case 4:
                return new b();
            case 5:
                return a;
            case 6:
                // Double-checked creation: after k is set, later calls return it without taking
                // the lock.
                cq<bx> parser = k;
                if (parser == null) {
                    synchronized (bx.class) {
                        parser = k;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            k = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class b extends ar.b<bx, b> implements ci {
        b() {
            super(bx.a);
        }
    }

    public static final class a_2 extends ar<a_2, a_2.a_3> implements ci {

        public static final a_2 a;
        private static volatile cq<a_2> b;

        static {
            a_2 defaultInstance = new a_2();
            a = defaultInstance;
            ar.a(a_2.class, defaultInstance);
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object arg) {
            // a_2 keeps no byte, so selector 1 always answers 1 and selector 2 ignores arg. Its
            // descriptor array is empty.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = new Object[0];
                    return a(a, "", objArr);
                case 3:
                    return new a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    cq<a_2> parser = b;
                    if (parser == null) {
                        synchronized (a_2.class) {
                            parser = b;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                b = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {
        }

        public static final class a_3 extends ar.b<a_2, a_3> implements ci {
            a_3() {
                super(a_2.a);
            }
        }
    }

    private static final class c {
        /**
         * Built once from the key kind ek.STRING and the value kind ek.MESSAGE, with a_2's default
         * instance as the value default, so each value in j is an a_2.
         */
        public static final com.google.android.libraries.navigation.internal.ahb.bz<String, bx.a_2> a;

        static {
            a = com.google.android.libraries.navigation.internal.ahb.bz.a(ek.STRING, "", ek.MESSAGE, bx.a_2.a);
        }
    }
}
