/*
 * Provider that derives an hk.a_2 from an hk.c supplier: each a() call reads the supplier, calls
 * a() on the returned source, and passes that result through ain.i.b. Nothing is cached, so every
 * call repeats both steps; the hk.a_2 returned here is the type at's supplier yields.
 */
package com.google.android.libraries.navigation.environment;

public final class ap implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.c> supplier;

    private final com.google.android.libraries.navigation.internal.hk.a_2 provide() {
        return fromSource(supplier.a());
    }

    private static com.google.android.libraries.navigation.internal.hk.a_2 fromSource(com.google.android.libraries.navigation.internal.hk.c source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(source.a());
    }

    /**
     * The only way to create an ap, since the constructor is private; the supplier is stored
     * without being read.
     */
    public static ap a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.c> supplier) {
        return new ap(supplier);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private ap(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.c> supplier) {
        this.supplier = supplier;
    }
}
