/*
 * Mutable holder of three int components, read and written directly through public fields.
 */
package com.google.android.libraries.navigation.internal.viewport;

public final class IntVector3 {
    public int xComponent;
    public int yComponent;
    public int zComponent;

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
