/*
 * Holds a step cue list: a dz of d components plus four strings, read back through a() to e(). Its
 * equals accepts any f and compares every accessor, and hashCode mixes the same five values, so
 * the two must change together. Instances come from the package-visible constructor that the e
 * builder calls.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;

final class b extends f {
    /**
     * Field letters run opposite to the accessors: e is cueDelimiter from b(), d is
     * prepositionDelimiter from c(), c is prepositionEnd from d(), and b is prepositionStart from
     * e().
     */
    private final String e;
    private final String d;
    private final String c;
    private final String b;
    private final dz<d> a;

    @Override
    public final dz<d> a() {
        return this.a;
    }

    @Override
    public final String b() {
        return this.e;
    }

    @Override
    public final String c() {
        return this.d;
    }

    @Override
    public final String d() {
        return this.c;
    }

    @Override
    public final String e() {
        return this.b;
    }

    @Override
    public final String toString() {
        String components = String.valueOf(this.a);
        String prepositionStart = this.b;
        String prepositionEnd = this.c;
        String prepositionDelimiter = this.d;
        String cueDelimiter = this.e;
        // The computed length is only a starting capacity; the StringBuilder grows past it as the
        // appended text needs.
        StringBuilder stringBuilder = new StringBuilder((((85 + String.valueOf(components).length()) + String.valueOf(prepositionStart).length()) + String.valueOf(prepositionEnd).length()) + String.valueOf(prepositionDelimiter).length());
        stringBuilder.append("StepCueList{stepCueComponents=");
        stringBuilder.append(components);
        stringBuilder.append(", prepositionStart=");
        stringBuilder.append(prepositionStart);
        stringBuilder.append(", prepositionEnd=");
        stringBuilder.append(prepositionEnd);
        stringBuilder.append(", prepositionDelimiter=");
        stringBuilder.append(prepositionDelimiter);
        stringBuilder.append(", cueDelimiter=");
        stringBuilder.append(cueDelimiter);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private b(dz<d> stepCueComponents, String prepositionStart, String prepositionEnd, String prepositionDelimiter, String cueDelimiter) {
        this.a = stepCueComponents;
        this.b = prepositionStart;
        this.c = prepositionEnd;
        this.d = prepositionDelimiter;
        this.e = cueDelimiter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f)) {
            return false;
        }
        f stepCueList = (f) obj;
        // Each field is paired with the accessor that returns it on the other object, so b meets
        // e() and e meets b(). The fields are dereferenced directly, which relies on the e builder
        // rejecting nulls.
        if (this.a.equals(stepCueList.a()) && this.b.equals(stepCueList.e()) && this.c.equals(stepCueList.d()) && this.d.equals(stepCueList.c()) && this.e.equals(stepCueList.b())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds a, b, c, d and e in that order with the 1000003 multiplier, so any field added to
        // equals must be added here too.
        return ((((((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode()) * 1000003) ^ this.e.hashCode();
    }

    // Package-visible entry point used by the builder.
    b(dz stepCueComponents, String prepositionStart, String prepositionEnd, String prepositionDelimiter, String cueDelimiter, byte marker) {
        // Delegates to the private constructor; the byte argument is unused and only gives this
        // constructor a distinct signature.
        this(stepCueComponents, prepositionStart, prepositionEnd, prepositionDelimiter, cueDelimiter);
    }
}
