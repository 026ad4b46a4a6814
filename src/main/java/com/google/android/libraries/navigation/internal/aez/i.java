/*
 * Defines i with six ints, a field of type aey.a_2 and a list f whose elements are h instances.
 * The nested a_2 appends h values to f. It calls r() when B() on b_4 is false, then runs i.a(),
 * which swaps f for a(list) when c() is false, and then adds the iterable. Dispatch in a(int,
 * Object) follows the same one-based pattern as the other classes here.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class i extends ar<i, i.a_2> implements ci {
    public static final i a;
    private static volatile cq<i> j;
    public int b;
    public int c;
    public int d;
    public int e_3;
    public int g;
    public int h;
    public com.google.android.libraries.navigation.internal.aey.a_2 i_2;
    public bh<com.google.android.libraries.navigation.internal.aez.h> f;
    static {
        i instance = new i();
        a = instance;
        a(i.class, instance);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Ten entries: strings plus h.class and the value check returned by adb.e.b().
                Object[] objects = {"", "", "", "", "",
                        com.google.android.libraries.navigation.internal.aez.h.class, "",
                        com.google.android.libraries.navigation.internal.adb.e.b(), "", ""};
                return a(a, "", objects);
            case 3:
                return new i();
            case 4:
                return new i.a_2();
            case 5:
                return a;
            case 6:
                cq parser = j;
                if (parser == null) {
                    synchronized(i.class) {
                        parser = j;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            j = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private i() {
        // f starts as the shared cu.b object for every new instance, including the default one.
        this.f = (bh<com.google.android.libraries.navigation.internal.aez.h>) (bh) cu.b;
    }
    final void a() {
        bh<com.google.android.libraries.navigation.internal.aez.h> list = this.f;
        // When c() is true, f is left as it is and no new list is made.
        if (!list.c()) {
            this.f = a(list);
        }
    }
    public static final class a_2 extends ar.b<i, i.a_2> implements ci {
        a_2() {
            super(i.a);
        }
        public final i.a_2 a(Iterable<? extends com.google.android.libraries.navigation.internal.aez.h> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            i message = (i) this.b_4;
            // Called before the append, so the elements go into the list that a() leaves in f, not
            // the one read before.
            message.a();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.f);
            return this;
        }
    }
}
