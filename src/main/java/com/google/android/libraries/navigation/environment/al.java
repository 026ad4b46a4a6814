/*
 * Stateless provider; anything reading ak.a through a() receives null, never an object.
 */
package com.google.android.libraries.navigation.environment;

/** Always provides null. */
public final class al implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return null;
    }
}
