/*
 * Immutable holder of three ints for use as a hash key; equals and hashCode both use all three
 * fields, so equal keys always hash alike.
 */
package com.google.android.libraries.navigation.internal.keys;

import java.util.Arrays;

/** A value holder for a triple of int values. */
public final class TripleIntKey {

    public final int first;
    public final int second;
    public final int third;

    public TripleIntKey(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int hashCode() {
        // The ints are boxed into an array whose hash depends on order, so (1,2,3) hashes to 30817
        // and (3,2,1) to 32737.
        return Arrays.hashCode(new Object[] {first, second, third});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (obj instanceof TripleIntKey) {
            TripleIntKey other = (TripleIntKey) obj;
            return first == other.first && second == other.second && third == other.third;
        }
        return false;
    }
}
