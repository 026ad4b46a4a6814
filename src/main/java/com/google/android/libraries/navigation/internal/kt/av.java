/*
 * Builds a b from a jl.i on each a() call: b() fetches the jl.i from the supplier in field a and
 * passes it to ae.a, whose result goes through i.b. The constructor is private, so instances come
 * from the static factory, which only stores the supplier.
 */
package com.google.android.libraries.navigation.internal.kt;

import com.google.android.libraries.navigation.internal.ain.d;

public final class av implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> a;

    /**
     * Nothing is cached, so the supplier is asked again on every a() call and a changed jl.i value
     * reaches ae.a the next time round.
     */
    private final b b() {
        return a(a.a());
    }

    private static b a(com.google.android.libraries.navigation.internal.jl.i networkState) {
        return com.google.android.libraries.navigation.internal.ain.i.b(ae.a(networkState));
    }

    public static av a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> networkStateSupplier) {
        return new av(networkStateSupplier);
    }

    @Override
    public final Object a() {
        return b();
    }

    private av(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> networkStateSupplier) {
        this.a = networkStateSupplier;
    }
}
