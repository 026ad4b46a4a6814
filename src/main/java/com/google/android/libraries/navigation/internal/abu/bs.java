/*
 * Defines bs, a message type with nine public value fields and a string f, one of them a nested
 * bt, plus a byte m holding an initialization state. Unlike the fixed-flag types, its a(int,
 * Object) stores and returns m: code 1 reads it, and code 2 sets it from whether the argument is
 * null. The remaining codes build the table, new instances, builders, the default instance or the
 * shared cq.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bs
    extends ar<bs, bs.a_2>
    implements ci {
    public static final bs a;
    private static volatile cq<bs> l;
    public int b;
    public int c;
    public int d;
    public com.google.android.libraries.navigation.internal.abw.s.a_2 e;
    public bt g;
    public com.google.android.libraries.navigation.internal.abs.af.c h;
    public long i;
    public boolean j;
    public com.google.android.libraries.navigation.internal.abs.y k;
    // Initialization state: starts at 2, set to 0 or 1 through a(2, ...).
    private byte m = 2;
    public String f;

    private bs() {
        // f starts as the empty string rather than null, so readers see "" until it is set.
        this.f = "";
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                // Returns the stored state: 2 before any code-2 call, then 0 or 1.
                return m;
            case 1:
                // A null argument stores 0 and any non-null one stores 1. For example, a(2,
                // Boolean.TRUE) sets m to 1 and a(2, null) sets it back to 0.
                m = (byte) (argument == null ? 0 : 1);
                return null;
            case 2:
                // Twelve entries. The two non-string entries come from abw.x.b() and abw.v.b(),
                // which are called each time this table is built.
                Object[] fields =
                    new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        com.google.android.libraries.navigation.internal.abw.x.b(),
                        "",
                        com.google.android.libraries.navigation.internal.abw.v.b(),
                        "",
                        "",
                        "",
                        "",
                    };
                return a(
                    a,
                    "",
                    fields);
            case 3:
                return new bs();
            case 4:
                return new bs.a_2();
            case 5:
                return a;
            case 6:
                // Lazy creation under the class lock, so the cq stored in l is built at most once.
                cq<bs> parser = l;
                if (parser == null) {
                    synchronized (bs.class) {
                        parser = l;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            l = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2
        extends ar.b<bs, bs.a_2>
        implements ci {
        a_2() {
            super(bs.a);
        }
    }

    static {
        bs report = new bs();
        a = report;
        ar.a(bs.class, report);
    }
}
