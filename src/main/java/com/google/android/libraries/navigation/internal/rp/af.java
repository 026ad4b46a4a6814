/*
 * Holds a j module, yet every a() call gets null back.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class af implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;

    private af(j module) {
        this.a = module;
    }

    public static af a(j module) {
        return new af(module);
    }

    @Override
    public final Object a() {
        return null;
    }
}
