/*
 * Stateless bx.n implementation whose a() and b() both return false on every call.
 */
package com.google.android.libraries.navigation.environment;

// Always disabled
final class ab implements com.google.android.libraries.navigation.internal.bx.n {
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
