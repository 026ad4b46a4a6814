/*
 * Declares a data type with no fields, a shared default instance a and a builder a_2 seeded from
 * a, matching cs and cv. Any dispatch code outside 1 to 7 throws UnsupportedOperationException,
 * and with no flag byte code 1 always returns 1 while code 2 ignores its argument.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cw extends com.google.android.libraries.navigation.internal.ahb.ar<cw, cw.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cw> b;
    public static final cw a = new cw();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cw.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                // Each code-4 call returns a separate new instance, unlike code 6, which always
                // returns a.
                return new cw();
            case 4:
                return new cw.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = b;
                    // The unlocked check lets callers after the first skip synchronization; the
                    // second check under cw.class keeps racing threads from storing two objects.
                    if (cached == null) {
                        synchronized (cw.class) {
                            cached = b;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cw() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cw, cw.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(cw.a);
        }
    }
}
