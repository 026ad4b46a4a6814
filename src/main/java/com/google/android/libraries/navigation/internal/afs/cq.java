/*
 * Declares a data type whose one public field b is a bh of co values, with a shared default
 * instance a and a builder a_2. The dispatch method follows the same seven codes as the other
 * types here, and codes 1 and 2 read and write the byte d. The array handed to the inherited
 * a(...) names co.class, the type argument of b.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cq extends com.google.android.libraries.navigation.internal.ahb.ar<cq, cq.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cq> c;
    public static final cq a = new cq();
    /**
     * Starts at 2; only case 1 changes it, to 0 for a null argument or 1 otherwise, and it is
     * separate from the byte n inside each co held in b.
     */
    private byte d = 2;
    /**
     * Starts as the shared ahb.cu.b value through a raw-type cast; ahb.cu is a different class
     * from the afs.cu type in this package.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<co> b = (com.google.android.libraries.navigation.internal.ahb.bh<co>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cq.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initializedFlag = 1;
        switch (i - 1) {
            case 0:
                return d;
            case 1:
                d = (byte) (o == null ? 0 : initializedFlag);
                return null;
            case 2:
                {
                    Object[] objects = {"", co.class};
                    return a(a, "", objects);
                }
            case 3:
                return new cq();
            case 4:
                return new cq.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = cq.c;
                    if (cached == null) {
                        synchronized (cq.class) {
                            cached = cq.c;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                cq.c = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cq() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cq, cq.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(cq.a);
        }
    }
}
