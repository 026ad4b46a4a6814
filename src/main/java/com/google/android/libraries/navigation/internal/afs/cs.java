/*
 * Declares a data type with no fields, only a shared default instance a and a builder a_2 that
 * starts from it. The dispatch method follows the same seven codes as the other types here; with
 * no flag byte, code 1 always returns 1 and code 2 ignores its argument.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cs extends com.google.android.libraries.navigation.internal.ahb.ar<cs, cs.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cs> b;
    public static final cs a = new cs();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cs.class, a);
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
                    // With no fields the inherited a(...) gets an empty array, and a new one is
                    // allocated on each code-3 call.
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                return new cs();
            case 4:
                return new cs.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = b;
                    // A null here only means no thread has finished building the object yet; the
                    // check is repeated under the lock so two racing threads still store a single
                    // object.
                    if (cached == null) {
                        synchronized (cs.class) {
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

    private cs() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cs, cs.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(cs.a);
        }
    }
}
