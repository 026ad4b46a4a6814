/*
 * Holds an ado reference c, an agb reference d and an int b, and serves its numbered requests
 * through a(int, Object) like the other records here. The shared instance a is created in the
 * static block, and a parser bound to it is made on first request and then reused from e.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class an extends com.google.android.libraries.navigation.internal.ahb.ar<an, an.a_2> implements ci {
    public int b;
    public com.google.android.libraries.navigation.internal.ado.a_2.a_3 c;
    public static final an a;
    private static volatile cq<an> e;
    /**
     * 2 means unset; request 2 writes 0 when arg is null or 1 otherwise, and request 1 returns the
     * current value boxed as a Byte.
     */
    private byte f = 2;
    public com.google.android.libraries.navigation.internal.agb.az d;

    private an() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.f);
            case 1:
                this.f = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Three entries, matching the three public instance fields b, c and d.
                Object[] objects = {"", "", ""};
                return a(an.a, "", objects);
            case 3:
                return new an();
            case 4:
                return new a_2();
            case 5:
                return an.a;
            case 6:
                cq parser = an.e;
                cq result = parser;
                // When e is already set, the parser is returned without locking; otherwise the
                // class lock guards a re-read and a one-time creation.
                if(parser == null) {
                    synchronized(an.class) {
                        result = an.e;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(an.a);
                            an.e = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<an, an.a_2> implements ci {
        a_2() {
            super(an.a);
        }
    }

    static {
        // Created before the registration call so that call and every builder see a non-null an.a.
        a = new an();
        com.google.android.libraries.navigation.internal.ahb.ar.a(an.class, an.a);
    }
}
