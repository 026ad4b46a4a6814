/*
 * Immutable value that holds three ints, exposes them through the BuildInfo accessors, and gives
 * value equality with a matching hash.
 */
package com.google.android.libraries.navigation.internal.metadata;

final class TripleKey extends BuildInfo {

    private final int first;
    private final int second;
    private final int third;

    TripleKey(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int first() {
        return this.first;
    }

    @Override
    public final int second() {
        return this.second;
    }

    @Override
    public final int third() {
        return this.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BuildInfo can be equal, not only a TripleKey, because the comparison goes through
        // the three accessors; a null argument fails instanceof and yields false.
        if (!(obj instanceof BuildInfo)) {
            return false;
        }
        BuildInfo other = (BuildInfo) obj;
        return this.first == other.first()
                && this.second == other.second()
                && this.third == other.third();
    }

    @Override
    public final int hashCode() {
        int first = this.first;
        int second = this.second;
        int third = this.third;
        // Each component is XORed in, then multiplied by 1000003 with int overflow wrapping, so
        // equal triples always hash the same.
        return (((((first ^ 1000003) * 1000003) ^ second) * 1000003) ^ third);
    }
}
