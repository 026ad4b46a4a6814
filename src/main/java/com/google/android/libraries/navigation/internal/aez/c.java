/*
 * Holds five ints and a long, with a default instance shared through a. a(int, Object) maps codes
 * 1 to 7 onto cases 0 to 6 and rejects any other code with an UnsupportedOperationException, and
 * the nested a_2 is always bound to c.a.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class c extends ar<c, c.a_2> implements ci {
    public static final c a;
    private static volatile cq<c> h;
    public int b;
    public int c_3;
    public int d;
    public int e;
    public int f;
    public long g;
    static {
        a = new c();
        a(c.class, a);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Six entries, as many as the fields b through g.
                Object[] objects = {"", "", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                // New instances come from the private constructor, so every field starts at zero.
                return new c();
            case 4:
                return new c.a_2();
            case 5:
                return a;
            case 6:
                cq parser = h;
                if (parser == null) {
                    synchronized(c.class) {
                        // The second read under the monitor means h is assigned at most once.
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
    private c() {}
    public static final class a_2 extends ar.b<c, c.a_2> implements ci {
        a_2() {
            super(c.a);
        }
    }
}
