/*
 * Holds one step cue component, a dz of bc tokens, with equality, hashing and a readable string
 * that all depend only on that list.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ut.bc;

final class a_2 extends d {
    private final dz<bc> a;

    @Override
    public final dz<bc> a() {
        return this.a;
    }

    @Override
    public final String toString() {
        String tokens = String.valueOf(this.a);
        return new StringBuilder(29 + String.valueOf(tokens).length()).append("StepCueComponent{tokens=").append(tokens).append("}").toString();
    }

    a_2(dz<bc> tokens) {
        this.a = tokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any d with an equal token list counts as equal, not just another a_2, so hashCode must
        // stay a function of the list alone.
        if (!(obj instanceof d)) {
            return false;
        }
        return this.a.equals(((d) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ 1000003;
    }
}
