/*
 * Holds an int, two booleans and a double. The shared default instance a exists before any nested
 * a_2 is built, because a_2 passes d.a to its superclass. Requests arrive through a(int, Object),
 * a one-based switch over seven cases.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d extends ar<d, d.a_2> implements ci {
    public static final d a;
    private static volatile cq<d> f;
    public int b;
    public boolean c;
    public boolean d_3;
    public double e;
    static {
        a = new d();
        a(d.class, a);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                // Constant byte 1, independent of the fields; case 1 below records nothing.
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Four entries, as many as the four instance fields.
                Object[] objects = {"", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new d();
            case 4:
                return new d.a_2();
            case 5:
                return a;
            case 6:
                cq parser = f;
                if (parser == null) {
                    synchronized(d.class) {
                        // Read again inside the lock so that only the first thread creates the
                        // object cached in f.
                        parser = f;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private d() {}
    public static final class a_2 extends ar.b<d, d.a_2> implements ci {
        a_2() {
            super(d.a);
        }
    }
}
