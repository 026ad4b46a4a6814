/*
 * Each call to a() returns a fresh a_2 whose a is -1.
 */
package com.google.android.libraries.navigation.internal.wo;

public final class c implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return new a_2();
    }
}
