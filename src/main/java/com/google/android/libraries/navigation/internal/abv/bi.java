/*
 * Declares a message type with six public fields and one default instance a, built once at class
 * load; the dispatch method a returns new instances, new a_2 builders seeded with a, a itself, or
 * a cq created on first use.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bi extends ar<bi, bi.a_2> implements ci {
    public static final bi a;
    private static volatile cq<bi> h;
    public int b_5;
    public com.google.android.libraries.navigation.internal.ahb.ad c;
    public com.google.android.libraries.navigation.internal.ahb.ad d;
    public int e;
    public int f;
    public int g;

    private bi() {
    }

    public static final class a_2 extends ar.b<bi, bi.a_2> implements ci {
        a_2() {
            super(bi.a);
        }
    }

    static {
        bi instance = new bi();
        a = instance;
        ar.a(bi.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Subtracting one maps method 1 to case 0, so method 7 reaches case 6; any method below 1
        // or above 7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", "", "", "", cb.b.b(), "", cb.b.b()});
            case 3:
                return new bi();
            case 4:
                return new bi.a_2();
            case 5:
                return a;
            case 6:
                cq<bi> parser = h;
                if (parser == null) {
                    // The volatile h lets later calls skip the lock, and rereading h under the
                    // class lock stops two racing threads from each building a cq.
                    synchronized (bi.class) {
                        parser = h;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            h = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
