/*
 * Message type holding an int, a float and three string fields, with a single default instance a
 * created at class load; its dispatch method a returns fresh instances, a_2 builders started from
 * a, a itself, or a lazily created cq.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class j extends ar<j, j.a_2> implements ci {
    public static final j a;
    private static volatile cq<j> g;
    public int b;
    public float f;
    /**
     * The three strings start non-null in each new instance, so a fresh j or the default a reads
     * back a String, not null, until a field is reassigned.
     */
    public String c = "";
    public String d = "";
    public String e = "";

    private j() {
    }

    public static final class a_2 extends ar.b<j, j.a_2> implements ci {
        a_2() {
            super(j.a);
        }
    }

    static {
        j instance = new j();
        a = instance;
        ar.a(j.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new j();
            case 4:
                return new j.a_2();
            case 5:
                return a;
            case 6:
                cq<j> parser = g;
                if (parser == null) {
                    // The lock is taken only while g is null, and rereading g inside it keeps one
                    // cq.
                    synchronized (j.class) {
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
}
