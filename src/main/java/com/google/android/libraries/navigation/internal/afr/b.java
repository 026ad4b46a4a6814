/*
 * Defines a final message type with no data fields, its shared default instance a, and a builder
 * a_2 that starts from that instance. Its only per-instance state is the byte c, which method 2 of
 * the dispatcher writes and method 1 reads back.
 */
package com.google.android.libraries.navigation.internal.afr;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends ar.c<b, b.a_2> implements ar.f<b, b.a_2> {
    private static volatile cq<b> b_5;
    public static final b a = new b();
    /**
     * Has three possible values: 2 on every new instance until method 2 runs, then 0 if that
     * call's arg was null and 1 otherwise.
     */
    private byte c = 2;

    static {
        ar.a(b.class, a);
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.c);
            case 1:
                // For example, a(2, null) stores 0, so a later a(1, null) returns 0; a(2, x) with
                // a non-null x stores 1.
                this.c = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Passes null where the other types in this package pass an array of entries.
                return a(a, "", null);
            case 3:
                return new b();
            case 4:
                return new b.a_2();
            case 5:
                return a;
            case 6:
                // Creates the parser lazily. The second read inside the synchronized block stops a
                // thread that waited on the lock from replacing a parser that another thread
                // already stored.
                cq<b> parser = b_5;
                if (parser == null) {
                    synchronized (b.class) {
                        parser = b_5;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            b_5 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private b() {
    }

    public static final class a_2 extends ar.d<b, b.a_2> implements ar.f<b, b.a_2> {
        a_2() {
            super(b.a);
        }
    }
}
