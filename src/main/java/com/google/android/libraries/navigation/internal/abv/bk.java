/*
 * Message type with an int and two boolean public fields and a single default instance a created
 * during class initialization; its dispatch method a serves instances, a_2 builders, that default
 * and a lazily built cq.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bk extends ar<bk, bk.a_2> implements ci {
    public static final bk a;
    private static volatile cq<bk> e;
    public int b;
    public boolean c;
    public boolean d;

    private bk() {
    }

    public static final class a_2 extends ar.b<bk, bk.a_2> implements ci {
        a_2() {
            super(bk.a);
        }
    }

    static {
        bk instance = new bk();
        a = instance;
        ar.a(bk.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Method values 1 through 7 select cases 0 through 6; for instance method 3 lands on case
        // 2, while 0 or 8 reach the default and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", ""});
            case 3:
                return new bk();
            case 4:
                return new bk.a_2();
            case 5:
                return a;
            case 6:
                cq<bk> parser = e;
                if (parser == null) {
                    // The lock is entered only while e is null, so later calls skip it, and the
                    // reread inside keeps a single cq even under a race.
                    synchronized (bk.class) {
                        parser = e;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
