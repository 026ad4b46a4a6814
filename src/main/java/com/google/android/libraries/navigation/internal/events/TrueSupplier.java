/*
 * Supplies true from a(); autoboxing makes it the same Boolean.TRUE object every call.
 */
package com.google.android.libraries.navigation.internal.events;

public final class TrueSupplier implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return true;
    }
}
