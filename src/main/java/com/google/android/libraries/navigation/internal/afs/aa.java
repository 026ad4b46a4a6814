/*
 * Defines a message type holding an int b and six fields of other types from this package (cd, bu,
 * t, dr, bi, cu), with its default instance a and a builder a_2 that starts from it. Like afr.b,
 * it extends ar.c, its builder extends ar.d, and it keeps a byte j that the dispatcher's methods 1
 * and 2 read and write. The parser for method 7 is built once, on demand.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class aa extends com.google.android.libraries.navigation.internal.ahb.ar.c<aa, aa.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ar.f<aa, aa.a_2> {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<aa> i;
    public static final aa a = new aa();
    public int b;
    public cd c;
    public bu d;
    public t e;
    public dr f;
    public bi g;
    public cu h;
    /**
     * Starts at 2; only method 2 of the dispatcher changes it, to 0 for a null arg or 1 otherwise.
     */
    private byte j = 2;

    static {
        // a is declared above this block, so it is already non-null when passed here.
        com.google.android.libraries.navigation.internal.ahb.ar.a(aa.class, a);
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.j);
            case 1:
                this.j = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // The array has seven entries, as many as the data fields b to h.
                Object[] objects = {"", "", "", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new aa();
            case 4:
                return new aa.a_2();
            case 5:
                return a;
            case 6:
                // Reads the volatile field once and locks only when it is null. The re-read under
                // the lock keeps a second waiting thread from replacing the stored parser.
                com.google.android.libraries.navigation.internal.ahb.cq<aa> parser = i;
                if (parser == null) {
                    synchronized (aa.class) {
                        parser = i;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            i = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private aa() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<aa, aa.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<aa, aa.a_2> {
        a_2() {
            super(aa.a);
        }
    }
}
