/*
 * Builder for f that collects four required strings and the d components, then builds a b.
 * Components come either whole from a(dz) or one at a time through h.a(d), which goes through the
 * lazily made list builder from b(); after b() has run, a(dz) throws. a() checks the strings only
 * at build time and reports every one that is missing.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;

final class e extends h {
    /**
     * Field letters differ from those in b: here f is cueDelimiter, e is prepositionDelimiter, d
     * is prepositionEnd and c is prepositionStart.
     */
    private String f;
    private String e;
    private String d;
    private String c;
    private dz<d> b;
    private dz.a_2<d> a;

    @Override
    public final h a(String cueDelimiter) {
        if (cueDelimiter == null) {
            throw new NullPointerException("Null cueDelimiter");
        }
        this.f = cueDelimiter;
        return this;
    }

    @Override
    public final h b(String prepositionDelimiter) {
        if (prepositionDelimiter == null) {
            throw new NullPointerException("Null prepositionDelimiter");
        }
        this.e = prepositionDelimiter;
        return this;
    }

    @Override
    public final h c(String prepositionEnd) {
        if (prepositionEnd == null) {
            throw new NullPointerException("Null prepositionEnd");
        }
        this.d = prepositionEnd;
        return this;
    }

    @Override
    public final h d(String prepositionStart) {
        if (prepositionStart == null) {
            throw new NullPointerException("Null prepositionStart");
        }
        this.c = prepositionStart;
        return this;
    }

    @Override
    public final h a(dz<d> stepCueComponents) {
        if (stepCueComponents == null) {
            throw new NullPointerException("Null stepCueComponents");
        } else if (this.a != null) {
            throw new IllegalStateException("Cannot set stepCueComponents after calling stepCueComponentsBuilder()");
        } else {
            this.b = stepCueComponents;
            return this;
        }
    }

    @Override
    public final f a() {
        dz builtComponents;
        // An incremental builder wins, then a set list, else dz.h(); components are never
        // required, so an f can be built with none.
        if (this.a != null) {
            builtComponents = (dz) this.a.a();
        } else if (this.b == null) {
            builtComponents = dz.h();
        } else {
            builtComponents = this.b;
        }
        // Empty strings pass this check; only null counts as missing, and every missing name is
        // listed, e.g. " prepositionEnd cueDelimiter".
        if (this.c == null || this.d == null || this.e == null || this.f == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.c == null) {
                stringBuilder.append(" prepositionStart");
            }
            if (this.d == null) {
                stringBuilder.append(" prepositionEnd");
            }
            if (this.e == null) {
                stringBuilder.append(" prepositionDelimiter");
            }
            if (this.f == null) {
                stringBuilder.append(" cueDelimiter");
            }
            throw new IllegalStateException("Missing required properties:" + stringBuilder);
        }
        // Arguments follow b's constructor order: components, prepositionStart, prepositionEnd,
        // prepositionDelimiter, cueDelimiter. The byte 0 only selects the package-visible
        // constructor.
        return new b(builtComponents, this.c, this.d, this.e, this.f, (byte) 0);
    }

    @Override
    final dz.a_2<d> b() {
        // Copies a list set earlier into the new builder and drops b, so a() cannot return the
        // stale list.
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
