/*
 * Defines a final type with two int fields, an Object field and an av field, whose behavior runs
 * through a(int, Object), which dispatches on an integer code. Class initialization creates the
 * shared instance a and registers it with the inherited a(Class, instance). Later dispatches
 * return that instance, build new ones, or build a_2 seeded from it. One cq is built on first
 * request and reused after that. A byte flag remembers whether case 1 last received null.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class eg extends
        ar<eg, eg.a_2> implements
        ci {
    private eg() {
    }

    public int b;
    public int c;
    public Object d;
    public av e;

    @Override
    protected final Object a(
            int i,
            Object obj) {

        int i2 = 1;
        // The four-entry array is built on every call, even for codes that never use it; only case
        // 2 reads it.
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";

        Object[] objArr2 = objArr;
        // Codes 1 through 7 map to cases 0 through 6; for example, i == 4 returns a new instance,
        // and i == 8 throws.
        switch (i - 1) {
            case 0:
                return g;
            case 1:
                // A non-null obj stores 1 and a null one stores 0, so after any call here case 0
                // returns 0 or 1, never the initial 2.
                g = (byte) (obj == null ? 0 : i2);
                return null;
            case 2:
                return a(a,
                        "",
                        objArr2);
            case 3:
                return new eg();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<eg> parser = f;
                if (parser == null) {
                    synchronized (eg.class) {
                        parser = f;
                        // The re-check inside the lock keeps a thread that waited on the lock from
                        // replacing a cq that another thread already published.
                        if (parser == null) {
                            parser = new ar.a_2(
                                    a);
                            f = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<eg, a_2> implements
            ci {
        a_2() {
            super(eg.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final eg a;

    /**
     * Volatile, so the unlocked read in case 6 sees a fully built cq once it has been assigned.
     */
    private static volatile cq<eg> f;

    static {
        eg instance = new eg();
        a = instance;
        a(
                eg.class,
                instance);
    }

    /**
     * 2 = not yet memoized, 1 = true, 0 = false
     */
    private byte g = 2;
}
