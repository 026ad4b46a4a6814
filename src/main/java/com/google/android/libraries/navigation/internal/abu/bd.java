/*
 * Holds two ints and a list of af.c values, with a builder whose a(c) appends one value at a time.
 * Unlike the other classes here, it keeps a byte f that starts at 2, is rewritten by code 2 of
 * a(int, Object) and is read back by code 1. The builder calls r() when b_4.B() is false, then
 * a(), which swaps in a list from ar.a when c.c() is false, then adds.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class bd extends ar<bd, bd.a_2> implements ci {
    public static final bd a = new bd();
    private static volatile cq<bd> e = null;
    public int b;
    public int d;
    public com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.abs.af.c> c = (com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.abs.af.c>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;
    /**
     * Starts at 2; code 2 sets it to 0 for a null obj and to 1 otherwise, e.g. a(2, null) followed
     * by a(1, null) returns 0.
     */
    private byte f = 2;

    private bd() {
    }

    /**
     * Replaces c with ar.a(c) only when c.c() is false; the builder runs this before every add.
     */
    final void a() {
        com.google.android.libraries.navigation.internal.ahb.bh<com.google.android.libraries.navigation.internal.abs.af.c> protoList = this.c;
        if (!protoList.c()) {
            this.c = ar.a(protoList);
        }
    }

    public static final class a_2 extends ar.b<bd, bd.a_2> implements ci {
        a_2() {
            super(bd.a);
        }

        public final bd.a_2 a(com.google.android.libraries.navigation.internal.abs.af.c builder) {
            if (!this.b_4.B()) {
                r();
            }
            bd profileList = (bd) this.b_4;
            // A null argument throws NullPointerException here, before the list is touched, so no
            // null element is ever added.
            builder.getClass();
            profileList.a();
            profileList.c.add(builder);
            return this;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<bd> parser;
        switch (i - 1) {
            case 0:
                // Returns the stored byte, which stays 2 until code 2 has run.
                return Byte.valueOf(this.f);
            case 1:
                this.f = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The third entry is the af.c class object rather than a string.
                Object[] objArr = {"", "", com.google.android.libraries.navigation.internal.abs.af.c.class, ""};
                return a(a, "", objArr);
            case 3:
                return new bd();
            case 4:
                return new bd.a_2();
            case 5:
                return a;
            case 6:
                cq<bd> parser2 = e;
                if (parser2 == null) {
                    synchronized (bd.class) {
                        parser = e;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(bd.class, a);
    }
}
