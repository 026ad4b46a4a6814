/*
 * Declares a data type with five public fields, a shared default instance a and a builder a_2;
 * like co it extends ar.c and its builder extends ar.d, both implementing ar.f. The dispatch
 * method follows the same seven codes, with codes 1 and 2 reading and writing the byte h. Field c
 * starts as the shared r.a value, and d and e as the shared av.b value.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class cx extends com.google.android.libraries.navigation.internal.ahb.ar.c<cx, cx.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ar.f<cx, cx.a_2> {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<cx> g;
    public static final cx a = new cx();
    public int b;
    public cb f;
    /**
     * Starts at 2; code 2 sets it to 0 for null and 1 for anything else, and code 1 reports it, so
     * a(2, null) then a(1, null) returns 0.
     */
    private byte h = 2;
    public com.google.android.libraries.navigation.internal.ahb.r c = com.google.android.libraries.navigation.internal.ahb.r.a;
    /**
     * d and e start as the same av.b reference, as do the three bd fields of cp.
     */
    public com.google.android.libraries.navigation.internal.ahb.bd d = com.google.android.libraries.navigation.internal.ahb.av.b;
    public com.google.android.libraries.navigation.internal.ahb.bd e = com.google.android.libraries.navigation.internal.ahb.av.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(cx.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initializedFlag = 1;
        switch (i - 1) {
            case 0:
                return h;
            case 1:
                h = (byte) (o == null ? 0 : initializedFlag);
                return null;
            case 2:
                {
                    // Five entries, as many as the public fields, go to the inherited a(...) with
                    // the shared instance.
                    Object[] objects = {"", "", "", "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new cx();
            case 4:
                return new cx.a_2();
            case 5:
                return a;
            case 6:
                {
                    // Lazily creates the shared instance with double-checked locking.
                    com.google.android.libraries.navigation.internal.ahb.cq cached = cx.g;
                    if (cached == null) {
                        synchronized (cx.class) {
                            cached = cx.g;
                            if (cached == null) {
                                cached = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                cx.g = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cx() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<cx, cx.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<cx, cx.a_2> {
        a_2() {
            super(cx.a);
        }
    }
}
