/*
 * Yields an as<String> that as.b makes from the module's c field, which is read anew on every a()
 * call.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.navigation.internal.abb.as;

public final class am implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;

    private am(j module) {
        this.a = module;
    }

    public static am a(j module) {
        return new am(module);
    }

    private static as<String> b(j module) {
        return com.google.android.libraries.navigation.internal.ain.i.b(as.b(module.c));
    }

    @Override
    public final Object a() {
        return b(this.a);
    }
}
