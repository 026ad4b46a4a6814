package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.style.ck;

public final class n implements com.google.android.libraries.navigation.internal.ain.d {
    // Not meant to be called; the static method supplies the value.
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }

    public static ck a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        ck service = component.aa();
        return com.google.android.libraries.navigation.internal.ain.i.b(service);
    }
}
