/*
 * A supplier that builds a new `tb.c` on every `a()` call. It uses the owner's renderer cast to
 * `ay`, a `tileprep.a` assembled from nine owner values, the owner's `n()`, `c(owner).a()` and
 * `k(owner)`. All of these are read at build time, so each instance reflects the owner's state at
 * that moment.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.tileprep.a;

final class ga implements cg {
    private final fh a;

    private final com.google.android.libraries.navigation.internal.tb.c b() {
        return new com.google.android.libraries.navigation.internal.tb.c((com.google.android.libraries.geo.mapcore.renderer.ay) fh.n(this.a)
                .a(), new a(fh.g(this.a), fh.b(this.a), fh.d(this.a), fh.a(this.a), fh.m(this.a), fh.e(this.a), fh.o(this.a), this.a.b, this.a.a.c()), this.a.n(),
                fh.c(this.a).a(), fh.k(this.a));
    }

    @Override
    public final Object a() {
        return this.b();
    }

    ga(fh owner) {
        this.a = owner;
    }
}
