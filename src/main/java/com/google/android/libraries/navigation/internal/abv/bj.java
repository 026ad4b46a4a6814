/*
 * Holds five public fields, including an aj and three a_2 types from other packages, with a single
 * default instance a. Unlike the other message types here, its dispatch keeps a per-instance byte
 * that records what case 1 was last given.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bj extends ar<bj, bj.a_2> implements ci {
    public static final bj a;
    private static volatile cq<bj> g;
    public int b;
    public aj c;
    public com.google.android.libraries.navigation.internal.ahl.e.a_2 d;
    public com.google.android.libraries.navigation.internal.ahk.f.a_2 e;
    public com.google.android.libraries.navigation.internal.ahl.b.a_2 f;
    // Memoized initialization state: 2 until known, then 0 or 1.
    private byte h = 2;

    private bj() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // Case 0 reports h rather than a constant, so its answer depends on whether case 1
                // has already run on this instance.
                return h;
            case 1:
                // A null obj records 0 and any non-null obj records 1; obj itself is not kept.
                h = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new bj();
            case 4:
                return new bj.a_2();
            case 5:
                return a;
            case 6:
                // Same double-checked pattern: read the volatile g first, and lock and reread it
                // only while it is still null.
                cq<bj> parser = g;
                if (parser == null) {
                    synchronized (bj.class) {
                        parser = g;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            g = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<bj, bj.a_2> implements ci {
        a_2() {
            super(bj.a);
        }
    }

    static {
        bj instance = new bj();
        a = instance;
        ar.a(bj.class, instance);
    }
}
