/*
 * Defines hn, a class with an int b and two object fields typed from the abw and abs packages,
 * which start null. Its dispatcher follows hl rather than he: it keeps a byte f that case 1 sets
 * and case 0 returns. Its other cases give a call with a three-entry array, new instances, a
 * builder bound to a, a itself, and an object built once and cached in e.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class hn extends com.google.android.libraries.navigation.internal.ahb.ar<hn, hn.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<hn> e;
    public static final hn a = new hn();
    public int b;
    public com.google.android.libraries.navigation.internal.abw.b.a_2 c;
    public com.google.android.libraries.navigation.internal.abs.ah.a_2 d;
    /**
     * Starts at 2, so case 0 returns 2 before case 1 runs; a(2, null) then makes it 0 and any
     * non-null argument makes it 1.
     */
    private byte f = 2;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(hn.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return f;
            case 1:
                // Caches whether the message is initialized.
                f = (byte) (o == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"", "", ""};
                    return a(a, "", objects);
                }
            case 3:
                return new hn();
            case 4:
                return new hn.a_2();
            case 5:
                return a;
            case 6:
                {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = hn.e;
                    if (parser == null) {
                        synchronized (hn.class) {
                            // Re-read inside hn's lock so two first callers cannot each store a
                            // different object.
                            parser = hn.e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                hn.e = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private hn() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<hn, hn.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(hn.a);
        }
    }
}
