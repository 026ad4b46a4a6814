package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.styletables.bw;

public final class i implements com.google.android.libraries.navigation.internal.ain.d {
    // Not meant to be called; the static method supplies the value.
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }

    public static bw a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        // Takes the cache from the component's ac() accessor.
        bw cache = component.ac();
        return com.google.android.libraries.navigation.internal.ain.i.b(cache);
    }
}
