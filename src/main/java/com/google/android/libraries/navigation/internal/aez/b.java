/*
 * Holds an int and two doubles, with a default instance built in the static block. a(int, Object)
 * switches on a one-based code and returns a constant byte, the entries call, new instances, the
 * default instance, or an object created once and cached in the volatile e.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends ar<b, b.a_2> implements ci {
    public static final b a;
    private static volatile cq<b> e;
    public int b_5;
    public double c;
    public double d;
    static {
        a = new b();
        a(b.class, a);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Three entries, as many as the instance fields b_5, c and d.
                Object[] objects = {"", "", ""};
                return a(a, "", objects);
            case 3:
                return new b();
            case 4:
                return new b.a_2();
            case 5:
                return a;
            case 6:
                cq parser = e;
                if (parser == null) {
                    synchronized(b.class) {
                        // Checked again inside the lock; without this a second thread could
                        // overwrite e after another caller already received the first object.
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
    private b() {}
    public static final class a_2 extends ar.b<b, b.a_2> implements ci {
        a_2() {
            super(b.a);
        }
    }
}
