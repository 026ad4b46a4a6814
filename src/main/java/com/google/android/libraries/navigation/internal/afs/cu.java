/*
 * Declares a data type with no fields, a shared default instance a and a builder a_2, marked
 * deprecated so the compiler warns at uses. Its dispatch method follows the same seven codes as
 * the other types, and codes 1 and 2 read and write the byte c. This afs.cu is a different class
 * from ahb.cu, whose b value seeds the bh fields of cp and cq.
 */
package com.google.android.libraries.navigation.internal.afs;

@Deprecated
public final class cu extends com.google.android.libraries.navigation.internal.ahb.ar<cu, cu.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cu> b;
    public static final cu a = new cu();
    /**
     * Starts at 2; code 2 stores 0 when given null and 1 otherwise, and code 1 returns the stored
     * value.
     */
    private byte c = 2;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cu.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initializedFlag = 1;
        switch (i - 1) {
            case 0:
                return c;
            case 1:
                c = (byte) (o == null ? 0 : initializedFlag);
                return null;
            case 2:
                {
                    // Empty because the type has no fields, though the flag byte c still exists.
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                return new cu();
            case 4:
                return new cu.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = b;
                    if (cached == null) {
                        synchronized (cu.class) {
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

    private cu() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<cu, cu.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(cu.a);
        }
    }
}
