/*
 * Defines a message type with fifteen data fields, mostly ints and booleans, plus a dr value, a
 * nested aig.a_2 value and a long. Requests to a follow the shared pattern, returning a constant
 * flag, new instances and builders, the default instance, or a cq object created once under the
 * class lock.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.dr;

public final class ah extends ar<ah, ah.a_2> implements ci {
    public static final ah a;
    /**
     * Lazily filled by request 7 and shared by all callers afterwards; volatile for the
     * double-checked read.
     */
    private static volatile cq<ah> q;
    public int b;
    public int c;
    public boolean d;
    /**
     * Has no initializer, so it stays null on instances made here until something assigns it; f
     * behaves the same way.
     */
    public dr e;
    public com.google.android.libraries.navigation.internal.aig.a_2 f;
    public long g;
    public int h;
    public int i;
    public int j;
    public boolean k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;

    private ah() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seventeen entries, with ai.b() third and v.b() tenth, passed to ar.a together
                // with the default instance a.
                Object[] objects = {"", "", ai.b(), "", "", "", "", "", "", v.b(), "", "", "", "", "", "", ""};
                return ar.a(a, "", objects);
            case 3:
                return new ah();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<ah> parser2 = q;
                if (parser2 == null) {
                    synchronized (ah.class) {
                        // Re-read inside the lock: a thread that waited while another built the
                        // object picks up that object instead of making a second one.
                        parser2 = q;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            q = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ah, a_2> implements ci {
        a_2() {
            super(ah.a);
        }
    }

    static {
        // The default instance must be in a before ar.a registers it, since the builder
        // constructor reads ah.a.
        ah defaultInstance2 = new ah();
        a = defaultInstance2;
        ar.a(ah.class, defaultInstance2);
    }
}
