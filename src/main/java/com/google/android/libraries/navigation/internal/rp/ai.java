/*
 * Each a() call builds a new le.d, so no two calls return the same instance.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class ai implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return com.google.android.libraries.navigation.internal.ain.i.b(new com.google.android.libraries.navigation.internal.le.d());
    }
}
