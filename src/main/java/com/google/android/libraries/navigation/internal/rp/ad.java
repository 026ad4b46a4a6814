/*
 * Yields the b field of an ik.a_2 holder as a tu.d. The instance form reads the holder from its
 * provider each time, while the static a lets callers supply the module and holder themselves.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ad implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ik.a_2> b;

    private ad(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ik.a_2> provider) {
        this.a = module;
        this.b = provider;
    }

    public static ad a(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ik.a_2> provider) {
        return new ad(module, provider);
    }

    private final com.google.android.libraries.navigation.internal.tu.d b() {
        return a(this.a, this.b.a());
    }

    public static com.google.android.libraries.navigation.internal.tu.d a(j module,
            com.google.android.libraries.navigation.internal.ik.a_2 holder) {
        // Only the holder's b field is read, and it is read at call time, so a later change to
        // that field shows up in the next call.
        return com.google.android.libraries.navigation.internal.ain.i.b(holder.b);
    }

    @Override
    public final Object a() {
        return b();
    }
}
