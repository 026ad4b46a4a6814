/*
 * Declares a data type with an int b and an ah field c, a shared default instance a and a builder
 * a_2. Its dispatch method follows the same seven codes as the other types, but codes 1 and 2 read
 * and write the byte e rather than using a constant.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class ct extends com.google.android.libraries.navigation.internal.ahb.ar<ct, ct.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ct> d;
    public static final ct a = new ct();
    public int b;
    public ah c;
    /**
     * Starts at 2 and is returned as is by code 1 until code 2 runs; code 2 stores 0 for a null
     * argument and 1 otherwise, so a(2, this) leaves it at 1.
     */
    private byte e = 2;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(ct.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initializedFlag = 1;
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                e = (byte) (o == null ? 0 : initializedFlag);
                return null;
            case 2:
                {
                    // Two entries go to the inherited a(...) along with the shared instance and
                    // the string, and its result is returned unchanged.
                    Object[] objects = {"", ""};
                    return a(a, "", objects);
                }
            case 3:
                return new ct();
            case 4:
                return new ct.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = ct.d;
                    if (cached == null) {
                        synchronized (ct.class) {
                            cached = ct.d;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                ct.d = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ct() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ct, ct.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(ct.a);
        }
    }
}
