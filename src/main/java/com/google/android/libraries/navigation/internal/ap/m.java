package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.abb.cg;

public final class m implements com.google.android.libraries.navigation.internal.ain.d {
    // Not meant to be called; the static method supplies the value.
    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }

    public static cg<Boolean> a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        cg<Boolean> flag = component.af();
        return com.google.android.libraries.navigation.internal.ain.i.b(flag);
    }
}
