/*
 * Holds a flattened polygon: interleaved latitude/longitude values in a, and in b the running
 * point count at the end of each ring. Equality and hashing use the array's contents, not its
 * identity, so two separately built g values with the same points and ring ends are equal.
 */
package com.google.android.libraries.navigation.internal.aed;

import com.google.android.libraries.navigation.internal.adv.ah;

import java.util.Arrays;
import java.util.List;

public final class g {

    public final double[] a;

    public final List<Integer> b;

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof g)) {
            return false;
        }

        final g polylineData = (g) obj;
        return Arrays.equals(this.a, polylineData.a) &&
                com.google.android.libraries.navigation.internal.adv.s.a(b, polylineData.b);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(a) hashes the array's contents, which matches the Arrays.equals check in
        // equals; a plain array hashCode would give equal objects different hashes.
        return Arrays.hashCode(new Object[] { Arrays.hashCode(a), b });
    }

    @Override
    public final String toString() {
        return ah.a(this)
                .a("coords", Arrays.toString(this.a))
                .a("lineEndIndices", this.b)
                .toString();
    }

    public g(final double coords[], final List<Integer> lineEndIndices) {
        this.a = com.google.android.libraries.navigation.internal.adv.r.a(coords, "coords");
        this.b = com.google.android.libraries.navigation.internal.adv.r.a(lineEndIndices, "lineEndIndices");
    }
}
