/*
 * Declares a data type with four public fields, one shared default instance a and a builder a_2,
 * all driven by a single integer-keyed dispatch method a(int, Object). The static block passes a
 * to the inherited registration method when the class initializes, before any other use of the
 * type. Dispatch codes 1 to 7 yield, in order: a constant flag, null, the result of the inherited
 * three-argument a(...), a new instance, a new builder, the shared instance, and a lazily built
 * object cached in f.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cn extends com.google.android.libraries.navigation.internal.ahb.ar<cn, cn.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * volatile, so a thread that sees it non-null in the unlocked check also sees the object fully
     * built inside the lock.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cn> f;
    public static final cn a = new cn();
    public int b;
    public boolean e;
    public com.google.android.libraries.navigation.internal.ahb.ba c = com.google.android.libraries.navigation.internal.ahb.ap.b;
    public int d = -1;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cn.class, a);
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
                    Object[] objects = {"", "", "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new cn();
            case 4:
                return new cn.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = cn.f;
                    if (cached == null) {
                        synchronized (cn.class) {
                            cached = cn.f;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                cn.f = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cn() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cn, cn.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            // Each builder starts from the shared default a.
            super(cn.a);
        }
    }
}
