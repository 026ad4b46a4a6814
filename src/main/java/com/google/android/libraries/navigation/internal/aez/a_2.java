/*
 * Holds four int fields and a long, with one shared default instance made at class load and passed
 * to the inherited a(Class, instance). All other behaviour goes through a(int, Object), which
 * switches on a one-based code, and the nested a_3 hands that default instance to its superclass
 * constructor.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2 extends ar<a_2, a_2.a_3> implements ci {
    public static final a_2 a;
    private static volatile cq<a_2> g;
    public int b;
    public int c;
    public int d;
    public long e;
    public int f;
    static {
        a = new a_2();
        a(a_2.class, a);
    }
    @Override
    protected final Object a(int method, Object arg) {
        // Codes are one-based: code 1 hits case 0, code 7 hits case 6, and any other code throws
        // UnsupportedOperationException.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new a_2();
            case 4:
                return new a_3();
            case 5:
                return a;
            case 6:
                // The parser is created once, with double-checked locking.
                cq parser = g;
                if (parser == null) {
                    synchronized(a_2.class) {
                        // Read again under the lock, so a thread that lost the race reuses the
                        // object already stored instead of making a second one.
                        parser = g;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            g = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private a_2() {}
    public static final class a_3 extends ar.b<a_2, a_3> implements ci {
        a_3() {
            super(a_2.a);
        }
    }
}
