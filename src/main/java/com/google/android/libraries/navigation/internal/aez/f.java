/*
 * Holds an int, a field of type aig.a_2, two doubles and another int, with a shared default
 * instance made at class load. Everything else goes through a(int, Object): codes 1 to 7 map onto
 * cases 0 to 6, and the last case creates an object once and caches it in the volatile g.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class f extends ar<f, f.a_2> implements ci {
    public static final f a;
    private static volatile cq<f> g;
    public int b;
    /**
     * Reference field; the private constructor leaves it null until it is assigned.
     */
    public com.google.android.libraries.navigation.internal.aig.a_2 c;
    public double d;
    public double e;
    public int f_3;
    static {
        a = new f();
        a(f.class, a);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Five entries, as many as the fields b through f_3.
                Object[] objects = {"", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new f();
            case 4:
                return new f.a_2();
            case 5:
                return a;
            case 6:
                cq parser = g;
                if (parser == null) {
                    synchronized(f.class) {
                        // Read again under the lock, so g is written at most once.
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
    private f() {}
    public static final class a_2 extends ar.b<f, f.a_2> implements ci {
        a_2() {
            super(f.a);
        }
    }
}
