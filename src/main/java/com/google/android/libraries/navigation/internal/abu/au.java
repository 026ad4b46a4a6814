/*
 * Holds an int, an at reference and a list of strings, with a builder that appends many strings at
 * once. The builder's a(Iterable) calls r() when b_4.B() is false, then has the instance run a(),
 * which swaps the list for ar.a's result when c.c() is false, and only then bulk-adds. The shared
 * instance, builder creation and cached cq come through the numbered a(int, Object), as in the
 * other classes here.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class au extends ar<au, au.a_2> implements ci {
    public static final au a = new au();
    private static volatile cq<au> e = null;
    public int b;
    /**
     * Null until set; no at value is assigned by default.
     */
    public at d;
    public com.google.android.libraries.navigation.internal.ahb.bh<String> c = (com.google.android.libraries.navigation.internal.ahb.bh<String>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

    private au() {
    }

    /**
     * The builder calls this right before adding, so appends never go into a list for which c()
     * returned false.
     */
    final void a() {
        com.google.android.libraries.navigation.internal.ahb.bh<String> protoList = this.c;
        if (!protoList.c()) {
            this.c = ar.a(protoList);
        }
    }

    public static final class a_2 extends ar.b<au, au.a_2> implements ci {
        a_2() {
            super(au.a);
        }

        /**
         * b_4 is read only after the optional r() call, so the cast and append act on whatever r()
         * leaves there; returns this for chaining.
         */
        public final au.a_2 a(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            au clientInfo = (au) this.b_4;
            clientInfo.a();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, clientInfo.c);
            return this;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<au> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings; unlike at, no enum checker is passed.
                Object[] objArr = {"", "", ""};
                return a(a, "", objArr);
            case 3:
                return new au();
            case 4:
                return new au.a_2();
            case 5:
                return a;
            case 6:
                cq<au> parser2 = e;
                if (parser2 == null) {
                    synchronized (au.class) {
                        // Re-read under the lock so two racing threads cannot each store a new cq.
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
        ar.a(au.class, a);
    }
}
