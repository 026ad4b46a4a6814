/*
 * Yields the afu.q that o.f() returns, reading a fresh o from the provider on each a() call.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.navigation.internal.rn.o;

public final class ag implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<o> b;

    private ag(j module, com.google.android.libraries.navigation.internal.ajn.a_2<o> provider) {
        this.a = module;
        this.b = provider;
    }

    public static ag a(j module, com.google.android.libraries.navigation.internal.ajn.a_2<o> provider) {
        return new ag(module, provider);
    }

    private final com.google.android.libraries.navigation.internal.afu.q b() {
        return a(this.a, this.b.a());
    }

    private static com.google.android.libraries.navigation.internal.afu.q a(j module, o holder) {
        // The result is holder.f() passed through i.b. Nothing here caches it, so holder.f() runs
        // once per a() call.
        return com.google.android.libraries.navigation.internal.ain.i.b(holder.f());
    }

    @Override
    public final Object a() {
        return b();
    }
}
