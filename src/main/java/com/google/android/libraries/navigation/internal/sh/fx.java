/*
 * A supplier that builds a fresh `rt.b` on every `a()` call. It combines the store, a string read
 * lazily from the string provider, and a `js.a` wrapping `cj.a` of a new `ty.c` built from the
 * options and dispatcher. Nothing is memoized, so every caller gets its own instance and its own
 * `ty.c`.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.qh.a;

final class fx implements cg {
    private final com.google.android.libraries.navigation.internal.rn.o a;
    private final com.google.android.libraries.navigation.internal.lf.d b;
    private final com.google.android.libraries.navigation.internal.ka.o c;
    private final a d;

    private final com.google.android.libraries.navigation.internal.rt.b b() {
        // The fields are copied to locals so the lambda captures the provider itself, not `this`.
        com.google.android.libraries.navigation.internal.rn.o store = this.a;
        com.google.android.libraries.navigation.internal.lf.d stringProvider = this.b;
        // The string is fetched inside a lambda, so `stringProvider.a(q, "")` runs whenever `rt.b`
        // calls it, not while this method runs.
        return com.google.android.libraries.navigation.internal.rt.b.a(store,
                () -> stringProvider.a(com.google.android.libraries.navigation.internal.lf.o.q, ""),
                com.google.android.libraries.navigation.internal.js.a.a(cj.a(new com.google.android.libraries.navigation.internal.ty.c(this.c,
                        this.d))));
    }

    @Override
    public final Object a() {
        // Each call builds a new instance through `b()`.
        return this.b();
    }

    fx(com.google.android.libraries.navigation.internal.rn.o store,
            com.google.android.libraries.navigation.internal.lf.d stringProvider,
            com.google.android.libraries.navigation.internal.ka.o options, a dispatcher) {
        this.a = store;
        this.b = stringProvider;
        this.c = options;
        this.d = dispatcher;
    }
}
