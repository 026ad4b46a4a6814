/*
 * Declares a data type with eleven public fields, a shared default instance a and a builder a_2;
 * unlike cn it extends ar.c and its builder extends ar.d, both also implementing ar.f. The
 * dispatch method a(int, Object) follows the same seven codes, except that codes 1 and 2 read and
 * write the byte n instead of returning a constant. Fields c and e hold the data types cr and cp,
 * and g, h and i share one agb.j type.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class co extends com.google.android.libraries.navigation.internal.ahb.ar.c<co, co.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ar.f<co, co.a_2> {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<co> m;
    public static final co a = new co();
    public int b;
    public cr c;
    public ay d;
    public cp e;
    public long f;
    public com.google.android.libraries.navigation.internal.agb.j g;
    public com.google.android.libraries.navigation.internal.agb.j h;
    public com.google.android.libraries.navigation.internal.agb.j i;
    public int j;
    public int k;
    public boolean l;
    /**
     * Starts at 2, a value case 1 never stores: case 1 sets it to 0 when its argument is null and
     * to 1 otherwise, and case 0 returns whatever it currently holds.
     */
    private byte n = 2;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(co.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initializedFlag = 1;
        // A code of 0 gives -1 and a code above 7 gives more than 6, so both reach default and
        // throw.
        switch (i - 1) {
            case 0:
                return n;
            case 1:
                n = (byte) (o == null ? 0 : initializedFlag);
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", "", "", "", "", "", "", "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new co();
            case 4:
                return new co.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = co.m;
                    if (cached == null) {
                        synchronized (co.class) {
                            cached = co.m;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                co.m = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private co() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<co, co.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<co, co.a_2> {
        a_2() {
            super(co.a);
        }
    }
}
