/*
 * Defines a final type with an int and an av, whose behavior runs through a(int, Object), which
 * selects one of seven actions from an integer code. The static block creates the shared instance
 * a and registers it with the inherited a(Class, instance). Cases return a, make new instances or
 * a_2 builders starting from a, or return a cq created on first request. The byte e stays 2 until
 * case 1 replaces it with 0 or 1.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class eo extends
        ar<eo, eo.a_2> implements
        ci {
    private eo() {
    }

    public int b;
    public av c;

    @Override
    protected final Object a(
            int i,
            Object obj) {
        int i2 = 1;
        // i is shifted down by one before matching, so i == 7 reaches case 6, and i == 8 falls
        // through to the exception.
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                // Records 1 when obj is non-null and 0 when it is null; case 0 returns this stored
                // value.
                e = (byte) (obj == null ? 0 : i2);
                return null;
            case 2:
            {
                Object[] objArr = {"", ""};
                return a(a,
                        "",
                        objArr);
            }
            case 3:
                return new eo();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
            {
                cq<eo> parser = d;
                // Re-reading d while holding the eo.class lock stops a thread that waited for the
                // lock from replacing an already published cq.
                if (parser == null) {
                    synchronized (eo.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2(
                                    a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<eo, a_2> implements
            ci {
        a_2() {
            super(eo.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final eo a;
    private static volatile cq<eo> d;

    static {
        eo instance = new eo();
        a = instance;
        ar.a(
                eo.class,
                instance);
    }

    /**
     * The initial 2 is a value that case 1 never writes, so seeing it means case 1 has not yet
     * run.
     */
    private byte e = 2;
}
