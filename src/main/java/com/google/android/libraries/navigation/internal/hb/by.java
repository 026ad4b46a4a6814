/*
 * Holds shared constants for code working with hd.e models: three qr.bx objects and three
 * dimension values built once, in the static initializer, through ra.a_2.a.
 */
package com.google.android.libraries.navigation.internal.hb;

public class by
        extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.hd.e> {
    /**
     * Each field gets its own new qr.bx, so a, b and c are never the same instance.
     */
    public static final com.google.android.libraries.navigation.internal.qr.bx a = new com.google.android.libraries.navigation.internal.qr.bx();
    public static final com.google.android.libraries.navigation.internal.qr.bx b = new com.google.android.libraries.navigation.internal.qr.bx();
    public static final com.google.android.libraries.navigation.internal.qr.bx c = new com.google.android.libraries.navigation.internal.qr.bx();
    public static final com.google.android.libraries.navigation.internal.ra.a_2 d;
    public static final com.google.android.libraries.navigation.internal.ra.a_2 e;
    public static final com.google.android.libraries.navigation.internal.ra.a_2 f;

    static {
        // Some dimensions are created without being kept.
        com.google.android.libraries.navigation.internal.ra.a_2.a(140.0);
        com.google.android.libraries.navigation.internal.ra.a_2.a(56.0);
        // d is built from 28.0, while e and f both come from 1.0 through separate calls.
        d = com.google.android.libraries.navigation.internal.ra.a_2.a(28.0);
        e = com.google.android.libraries.navigation.internal.ra.a_2.a(1.0);
        com.google.android.libraries.navigation.internal.ra.a_2.a(24.0);
        f = com.google.android.libraries.navigation.internal.ra.a_2.a(1.0);
    }

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.e> a() {
        throw new NoSuchMethodError();
    }
}
