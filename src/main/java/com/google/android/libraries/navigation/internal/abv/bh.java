/*
 * Holds two string lists, b and c, on the ahb.ar base type. Both lists start as the shared list
 * cu.b. Each builder method first makes sure the builder's instance is ready, then swaps the
 * target list for a mutable copy, then appends every element of the given iterable. The dispatch
 * method serves the registered default instance, new instances, builders and a parser built once.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class bh extends com.google.android.libraries.navigation.internal.ahb.ar<bh, bh.a_2> implements ci {
    public static final bh a;
    private static volatile cq<bh> d;
    /**
     * Both lists start as the shared cu.b list, cast through the raw type; they are replaced
     * before any add, so the shared list itself is never written.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<String> b = (com.google.android.libraries.navigation.internal.ahb.bh<String>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;
    public com.google.android.libraries.navigation.internal.ahb.bh<String> c = (com.google.android.libraries.navigation.internal.ahb.bh<String>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

    static {
        a = new bh();
        com.google.android.libraries.navigation.internal.ahb.ar.a(bh.class, a);
    }

    private bh() {
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return a(a, "", objects);
            case 3:
                return new bh();
            case 4:
                return new bh.a_2();
            case 5:
                return a;
            case 6:
                cq<bh> parser = d;
                if (parser == null) {
                    synchronized (bh.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bh, bh.a_2> implements ci {
        /**
         * Appends to list c, not b. The builder's instance gets r() when B() is false, then a()
         * replaces c with a mutable copy. Only then are the elements added. For example, two calls
         * with ["x"] and ["y"] leave c as ["x", "y"]. Returns this for chaining.
         */
        public final bh.a_2 a(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            bh labelList = (bh) this.b_4;
            labelList.a();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, labelList.c);
            return this;
        }

        /**
         * Appends to list b. The steps are the same as the method above, with b() preparing the
         * list first.
         */
        public final bh.a_2 b(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            bh labelList = (bh) this.b_4;
            labelList.b();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, labelList.b);
            return this;
        }

        a_2() {
            super(bh.a);
        }
    }

    // Replaces the list with a mutable copy when it is still immutable.
    final void a() {
        com.google.android.libraries.navigation.internal.ahb.bh<String> tmp = this.c;
        // The copy happens only on the first add, while the list is still the shared starting
        // list; after that c() is true and later calls keep the same list.
        if (!tmp.c()) {
            this.c = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
        }
    }

    // Replaces the list with a mutable copy when it is still immutable.
    final void b() {
        com.google.android.libraries.navigation.internal.ahb.bh<String> tmp = b;
        // Same guard for b, so adds never reach the shared starting list.
        if (!tmp.c()) {
            this.b = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
        }
    }
}
