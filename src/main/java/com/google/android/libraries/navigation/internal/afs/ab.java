/*
 * Defines the largest message type in this package: fourteen single-valued fields, either ints or
 * types from this package and the ags package, plus three list fields e, q and r. It extends ar.c,
 * keeps a byte t that methods 1 and 2 of the dispatcher read and write, and offers a default
 * instance a and a builder a_2. ac pairs this type's default instance with its own nested type.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class ab extends com.google.android.libraries.navigation.internal.ahb.ar.c<ab, ab.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ar.f<ab, ab.a_2> {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ab> s;
    public static final ab a = new ab();
    public int b;
    public com.google.android.libraries.navigation.internal.ags.b c;
    public di d;
    public int f;
    public cd g;
    public bu h;
    public t i;
    public dr j;
    public bi k;
    public cm l;
    public cu m;
    public cq n;
    public ck o;
    public int p;
    private byte t = 2;
    /**
     * All three list fields start from the same cu.b value. The cast through the raw bh type is
     * what lets that one shared value be assigned to lists of bz, bm and ai alike.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<bz> e = (com.google.android.libraries.navigation.internal.ahb.bh<bz>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
    public com.google.android.libraries.navigation.internal.ahb.bh<bm> q = (com.google.android.libraries.navigation.internal.ahb.bh<bm>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
    public com.google.android.libraries.navigation.internal.ahb.bh<ai> r = (com.google.android.libraries.navigation.internal.ahb.bh<ai>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(ab.class, a);
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.t);
            case 1:
                // t begins at 2, and this is the only place it changes: to 0 for a null arg and to
                // 1 otherwise.
                this.t = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // The three class literals are the element types of the list fields e, q and r, in
                // that order. The other seventeen entries match the count of data fields, lists
                // included.
                Object[] objects = {"", "", "", "", bz.class, "", "", "", "", "", "", "", "", "", "",
                        bm.class, "", "", "", ai.class};
                return a(a, "", objects);
            case 3:
                return new ab();
            case 4:
                return new ab.a_2();
            case 5:
                return a;
            case 6:
                // Creates the parser once under the class lock. The second read of s keeps a
                // thread that waited on the lock from building another parser.
                com.google.android.libraries.navigation.internal.ahb.cq<ab> parser = s;
                if (parser == null) {
                    synchronized (ab.class) {
                        parser = s;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            s = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ab() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ab, ab.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ar.f<ab, ab.a_2> {
        a_2() {
            super(ab.a);
        }
    }
}
