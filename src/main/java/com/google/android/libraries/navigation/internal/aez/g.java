/*
 * Holds a field of type aig.a_2, a list d of type bd and an int. The nested a_2 appends integers
 * to d in a fixed order. It first calls r() when B() on the wrapped b_4 returns false. It then
 * runs g.a(), which replaces d with a(list) when c() returns false, and only then appends the
 * iterable.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class g extends ar<g, g.a_2> implements ci {
    public static final g a;
    private static volatile cq<g> e;
    public com.google.android.libraries.navigation.internal.aig.a_2 c;
    public bd d;
    public int b;
    static {
        g instance = new g();
        a = instance;
        a(g.class, instance);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(a, "", objects);
            case 3:
                return new g();
            case 4:
                return new g.a_2();
            case 5:
                return a;
            case 6:
                cq parser = e;
                if (parser == null) {
                    synchronized(g.class) {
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
    private g() {
        // Every new g, including the default instance, starts with d pointing at the shared av.b.
        d = av.b;
    }
    final void a() {
        bd list = this.d;
        // The list is replaced only when c() is false; when c() is true the same list object is
        // kept, so repeated calls change nothing more.
        if (!list.c()) {
            this.d = a(list);
        }
    }
    public static final class a_2 extends ar.b<g, g.a_2> implements ci {
        a_2() {
            super(g.a);
        }
        public final g.a_2 a(Iterable<? extends Integer> iterable) {
            // Runs before the cast, so the instance read from b_4 on the next line is the one left
            // after r().
            if (!this.b_4.B()) {
                r();
            }
            g message = (g) this.b_4;
            // Must come before the append, so the iterable is written into whatever list a()
            // leaves in d.
            message.a();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.d);
            // Returns the same a_2 so that calls can be chained.
            return this;
        }
    }
}
