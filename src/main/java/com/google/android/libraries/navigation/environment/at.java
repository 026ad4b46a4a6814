/*
 * Provider that reads an hk.a_2 from its supplier on every a() call and returns that object's b_4
 * field, passed through ain.i.b, as an hl.d. The static a(hk.a_2) performs the same step for a
 * caller that already holds the source.
 */
package com.google.android.libraries.navigation.environment;

public final class at implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.a_2> supplier;

    private final com.google.android.libraries.navigation.internal.hl.d provide() {
        return a(supplier.a());
    }

    public static com.google.android.libraries.navigation.internal.hl.d a(com.google.android.libraries.navigation.internal.hk.a_2 source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(source.b_4);
    }

    /**
     * Factory for the supplier-backed form, needed because the constructor is private; the
     * supplier is not read until a() runs.
     */
    public static at a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.a_2> supplier) {
        return new at(supplier);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private at(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.a_2> supplier) {
        this.supplier = supplier;
    }
}
