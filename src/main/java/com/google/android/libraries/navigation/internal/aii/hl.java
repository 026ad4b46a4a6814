/*
 * Defines hl, a class holding ints, three object fields typed from other packages, a cb of Integer
 * to Integer and an ahb.bh of agb.aj. Its default instance a is passed to ar.a at class init.
 * Unlike he, its dispatcher keeps a byte k that case 1 sets and case 0 returns. Case 2 supplies
 * agb.aj's class and the holder value a_2.a in its array. Case 6 builds the object in j once under
 * hl's lock and caches it there.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class hl extends com.google.android.libraries.navigation.internal.ahb.ar<hl, hl.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<hl> j;
    public static final hl a = new hl();
    public int b;
    /**
     * c, d and f start null until assigned.
     */
    public com.google.android.libraries.navigation.internal.aer.a_2 c;
    public com.google.android.libraries.navigation.internal.age.a_2 d;
    public com.google.android.libraries.navigation.internal.agf.i f;
    public int g;
    public int i;
    public com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer> h = (com.google.android.libraries.navigation.internal.ahb.cb<Integer, Integer>) com.google.android.libraries.navigation.internal.ahb.cb.a;
    /**
     * Starts at 2, a value case 1 never stores, so case 0 returns 2 until case 1 first runs; after
     * a(2, null) it returns 0, and after a(2, x) with non-null x it returns 1.
     */
    private byte k = 2;
    /**
     * Starts as the shared cu.b, cast through raw bh to the element type, so no new object is made
     * per instance.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agb.aj> e = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.agb.aj>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(hl.class, a);
    }

    @Override
    protected final Object a(int method, Object o) {
        // The value case 1 stores when its argument is non-null.
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return k;
            case 1:
                // Caches whether the message is initialized.
                k = (byte) (o == null ? 0 : initialized);
                return null;
            case 2:
                {
                    // Alongside empty strings, carries agb.aj's class and a_2.a, whose key and
                    // value both use INT32.
                    Object[] objects = {"", "", "", "", com.google.android.libraries.navigation.internal.agb.aj.class,
                            "", "", "", hl.a_2.a, ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new hl();
            case 4:
                return new hl.b();
            case 5:
                return a;
            case 6:
                {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = hl.j;
                    if (parser == null) {
                        synchronized (hl.class) {
                            parser = hl.j;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                hl.j = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private hl() {}

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<hl, hl.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            super(hl.a);
        }
    }

    /**
     * Private holder whose a is built when the class is first touched, which in this file happens
     * in case 2.
     */
    private static final class a_2 {
        public static final com.google.android.libraries.navigation.internal.ahb.bz<Integer, Integer> a;

        static {
            com.google.android.libraries.navigation.internal.ahb.ek keyType = com.google.android.libraries.navigation.internal.ahb.ek.INT32;
            // One boxed zero serves as both the INT32 key default and the INT32 value default.
            Integer zero = 0;
            a = com.google.android.libraries.navigation.internal.ahb.bz.a(keyType, zero,
                    com.google.android.libraries.navigation.internal.ahb.ek.INT32, zero);
        }
    }
}
