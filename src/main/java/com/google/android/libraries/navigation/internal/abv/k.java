/*
 * Message type with an int b and a boolean c, plus one default instance a made during class
 * initialization; its dispatch method a answers seven requests, from the fixed byte 1 in case 0 to
 * a cq built once in case 6.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class k extends ar<k, k.a_2> implements ci {
    public static final k a;
    private static volatile cq<k> d;
    public int b;
    public boolean c;

    private k() {
    }

    public static final class a_2 extends ar.b<k, k.a_2> implements ci {
        a_2() {
            super(k.a);
        }
    }

    static {
        k instance = new k();
        a = instance;
        ar.a(k.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Method values are shifted down by one, so method 1 gives case 0, while method 8 or 0
        // hits the default and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", ""});
            case 3:
                return new k();
            case 4:
                return new k.a_2();
            case 5:
                return a;
            case 6:
                cq<k> parser = d;
                if (parser == null) {
                    // Rereading d under the lock stops two threads that both saw null from each
                    // storing a cq.
                    synchronized (k.class) {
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
