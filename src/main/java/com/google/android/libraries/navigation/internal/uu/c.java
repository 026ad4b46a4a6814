/*
 * Builder for d. Tokens are given either whole through a(dz) or one at a time through g.a(bc),
 * which uses the lazily made dz.a_2 builder from b(). Once b() has run, a(dz) throws, and a()
 * builds an a_2 from whichever source is active.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ut.bc;

final class c extends g {
    private dz<bc> b;
    private dz.a_2<bc> a;

    public final g a(dz<bc> tokens) {
        if (tokens == null) {
            throw new NullPointerException("Null tokens");
        } else if (this.a != null) {
            throw new IllegalStateException("Cannot set tokens after calling tokensBuilder()");
        } else {
            this.b = tokens;
            return this;
        }
    }

    @Override
    public final d a() {
        dz builtTokens;
        // The incremental builder takes priority over a set list; with neither source the tokens
        // fall back to dz.h().
        if (this.a != null) {
            builtTokens = (dz) this.a.a();
        } else if (this.b == null) {
            builtTokens = dz.h();
        } else {
            builtTokens = this.b;
        }
        return new a_2(builtTokens);
    }

    @Override
    final dz.a_2<bc> b() {
        // Any list already set is copied into the new builder and b is cleared, so from then on
        // state lives only in a and a() cannot pick up the stale list.
        if (this.a == null) {
            if (this.b == null) {
                this.a = dz.g();
            } else {
                this.a = dz.g();
                this.a.a(this.b);
                this.b = null;
            }
        }
        return this.a;
    }
}
