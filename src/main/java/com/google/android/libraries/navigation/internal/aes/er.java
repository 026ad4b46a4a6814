/*
 * Defines a final type with an r field and an int field, and drives its behavior through a(int,
 * Object), which dispatches on an integer code. A new instance starts with c set to r.a. Class
 * initialization creates the shared instance a and registers it. Cases return a, build new
 * instances or a_2 builders seeded with a, or return one lazily built cq. A byte flag remembers
 * whether case 1 last received null.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class er extends
        ar<er, er.a_2> implements ci {
    private er() {
        // Seeds c with r.a so that a freshly built instance never holds a null r.
        this.c = r.a;
    }

    public r c;

    public int b;

    @Override
    protected final Object a(
            int i,
            Object obj) {
        int i2 = 1;
        // The code is decremented before matching, so i == 1 reads the flag and i == 7 returns the
        // cq.
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                // Writes 0 for a null obj and 1 for any other object, overwriting the starting 2.
                e = (byte) (obj == null ? 0 : i2);
                return null;
            case 2: {
                Object[] objArr = {"", ""};
                return a(a,
                        "",
                        objArr);
            }
            case 3:
                return new er();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<er> parser = d;
                // Only when d is null does the thread lock er.class and check again, so at most
                // one cq is ever created and stored.
                if (parser == null) {
                    synchronized (er.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<er, a_2> implements
            ci {
        a_2() {
            super(er.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final er a;
    private static volatile cq<er> d;

    static {
        er instance = new er();
        a = instance;
        ar.a(
                er.class,
                instance);
    }

    /**
     * Case 1 writes only 0 or 1, so the initial 2 shows that case 1 has never been called.
     */
    private byte e = 2;
}
