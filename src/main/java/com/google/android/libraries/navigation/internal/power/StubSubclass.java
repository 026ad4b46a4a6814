/*
 * Subclass of StubBase whose toString override also throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.power;

public final class StubSubclass extends StubBase {

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
