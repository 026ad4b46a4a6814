/*
 * Holds eight ints, two booleans and a field of type b, plus a private byte n that the dispatch
 * reads and writes. Unlike the other classes here, case 0 of a(int, Object) returns n rather than
 * a constant. Case 1 stores 0 in n when arg is null and 1 otherwise.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class k extends ar<k, k.a_2> implements ci {
    public static final k a;
    private static volatile cq<k> m;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public int h;
    public int i;
    public int j;
    public int k_2;
    public com.google.android.libraries.navigation.internal.aez.b l;
    private byte n;
    static {
        k instance = new k();
        a = instance;
        a(k.class, instance);
    }
    @Override
    protected final Object a(int method, Object arg) {
        // Used by case 1: it stays 1 unless arg is null.
        byte initialized = 1;
        switch(method - 1) {
            case 0:
                return this.n;
            case 1:
                if (arg == null) {
                    initialized = 0;
                }
                // For example, a(2, null) sets n to 0 and a later a(1, null) returns 0, while a(2,
                // x) with a non-null x sets it to 1.
                this.n = (byte)initialized;
                return null;
            case 2:
                // Eleven entries, as many as the public fields b through l.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new k();
            case 4:
                return new k.a_2();
            case 5:
                return a;
            case 6:
                cq parser = m;
                if (parser == null) {
                    synchronized(k.class) {
                        parser = m;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            m = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private k() {
        // n starts at 2, a value that case 1 never writes, so a(1, null) on a fresh instance
        // returns 2 until case 1 runs.
        this.n = 2;
    }
    public static final class a_2 extends ar.b<k, k.a_2> implements ci {
        a_2() {
            super(k.a);
        }
    }
}
