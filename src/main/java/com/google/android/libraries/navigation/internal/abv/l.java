/*
 * Message type carrying an int b and a boolean c with one default instance a, built once in the
 * static block; the dispatch method a hands out new l objects, a_2 builders seeded with a, a
 * itself, or a cq made on first use.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class l extends ar<l, l.a_2> implements ci {
    public static final l a;
    private static volatile cq<l> d;
    public int b;
    public boolean c;

    /**
     * Private, so new l objects come only from the static block and from case 3 of a.
     */
    private l() {
    }

    public static final class a_2 extends ar.b<l, l.a_2> implements ci {
        a_2() {
            super(l.a);
        }
    }

    static {
        l instance = new l();
        a = instance;
        ar.a(l.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", ""});
            case 3:
                return new l();
            case 4:
                return new l.a_2();
            case 5:
                return a;
            case 6:
                cq<l> parser = d;
                if (parser == null) {
                    // The second read of d inside the lock keeps the cq single when threads race.
                    synchronized (l.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
