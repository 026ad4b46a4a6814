/*
 * Declares a data type with an int b, a long c and an m field d, plus a shared default instance a
 * and a builder a_2. The dispatch method follows the same seven codes as cn; with no flag byte,
 * code 1 always returns 1 and code 2 does nothing. co holds a cr in its field c.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cr extends com.google.android.libraries.navigation.internal.ahb.ar<cr, cr.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * volatile so the object built under the cr.class lock is fully visible to threads that read
     * it without locking.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cr> e;
    public static final cr a = new cr();
    public int b;
    public long c;
    public m d;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cr.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        // Codes outside 1 to 7 throw UnsupportedOperationException; for example a(8, null) gives i
        // - 1 = 7, which hits default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", ""};
                    return a(a, "", objects);
                }
            case 3:
                return new cr();
            case 4:
                return new cr.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = cr.e;
                    if (cached == null) {
                        synchronized (cr.class) {
                            cached = cr.e;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                cr.e = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cr() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cr, cr.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(cr.a);
        }
    }
}
