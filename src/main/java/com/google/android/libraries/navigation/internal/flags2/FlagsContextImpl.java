/*
 * The sole FlagsContext implementation, built by FlagsContext.create. The constructor guarantees a
 * non-null context while the overrides holder may be null. equals, hashCode and toString all
 * handle that null case, so instances can serve as map keys.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;

final class FlagsContextImpl extends FlagsContext {

    private final Context context;
    private final cg<as<HermeticFileOverrides>> hermeticFileOverrides;

    FlagsContextImpl(Context context, cg<as<HermeticFileOverrides>> hermetic) {
        super();
        // This check keeps the non-null context invariant that equals and hashCode rely on when
        // they dereference the field without checking it.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = hermetic;
    }

    @Override
    final Context context() {
        return this.context;
    }

    @Override
    final cg<as<HermeticFileOverrides>> hermeticOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The comparison goes through the other object's accessors, so any FlagsContext with an
        // equal context and an equal or both-null overrides holder counts as equal.
        if (object instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) object;
            if (this.context.equals(flagsContext.context())) {
                cg<as<HermeticFileOverrides>> overrides = this.hermeticFileOverrides;
                if (overrides == null ? flagsContext.hermeticOverrides() == null : overrides.equals(flagsContext.hermeticOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes the way equals compares them. For a context hash of 5, the
        // result is (5 ^ 1000003) * 1000003, XORed with the holder's hash, or with 0 when the
        // holder is null.
        int n = (this.context.hashCode() ^ 1000003) * 1000003;
        cg<as<HermeticFileOverrides>> overrides = this.hermeticFileOverrides;
        return n ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.context);
        String string2 = String.valueOf(this.hermeticFileOverrides);
        // The buffer is presized to 46, the total length of the three literal pieces, plus the two
        // value strings.
        return new StringBuilder(46 + string.length() + string2.length()).append("FlagsContext{context=").append(string).append(", hermeticFileOverrides=").append(string2).append("}").toString();
    }
}
