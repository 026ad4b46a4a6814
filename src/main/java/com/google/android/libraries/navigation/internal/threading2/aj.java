/*
 * Returns the main thread's Looper from Looper.getMainLooper() on every call to a(), passed
 * through ain.i.b; the class holds no state.
 */
package com.google.android.libraries.navigation.internal.threading2;

import android.os.Looper;

public final class aj implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return b();
    }

    private static Looper b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(Looper.getMainLooper());
    }
}
