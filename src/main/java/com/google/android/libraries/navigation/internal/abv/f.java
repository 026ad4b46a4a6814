/*
 * Message type holding an int, a bi field c and an int d that starts at 1, with one default
 * instance a made during class initialization; its dispatch method a supplies new instances, a_2
 * builders based on a, a itself, and a cq built on first request.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class f extends ar<f, f.a_2> implements ci {
    public static final f a;
    private static volatile cq<f> e;
    public int b;
    public bi c;
    public int d = 1;

    private f() {
    }

    public static final class a_2 extends ar.b<f, f.a_2> implements ci {
        a_2() {
            super(f.a);
        }
    }

    static {
        f instance = new f();
        a = instance;
        ar.a(f.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Case i handles method i + 1, so method 5 returns a new a_2 and method 6 returns the
        // default a.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", "", com.google.android.libraries.navigation.internal.agl.m.b()});
            case 3:
                return new f();
            case 4:
                return new f.a_2();
            case 5:
                return a;
            case 6:
                cq<f> parser = e;
                if (parser == null) {
                    // Locks on the class object only while e is still null, and rechecks so that
                    // one cq is stored.
                    synchronized (f.class) {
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
