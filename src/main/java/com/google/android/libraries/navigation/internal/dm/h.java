/*
 * Factory whose a() returns a new i instance on every call.
 */
package com.google.android.libraries.navigation.internal.dm;

public final class h implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return new i();
    }
}
