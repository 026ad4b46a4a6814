/*
 * Identifiable implementation in which every method, including hashCode and equals, throws
 * NoSuchMethodError, so instances cannot be compared, hashed, printed or queried.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.nf.c;

public class StubBase implements Identifiable {

    /**
     * Because hashCode throws, adding an instance to a HashMap or HashSet fails.
     */
    @Override
    public int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final c getPosition() {
        throw new NoSuchMethodError();
    }

    @Override
    public final String getName() {
        throw new NoSuchMethodError();
    }

    @Override
    public final String getDescription() {
        throw new NoSuchMethodError();
    }

    @Override
    public String toString() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }
}
