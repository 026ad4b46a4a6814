/*
 * Supplies a Runnable made by module.a from a kd.ai listener. The instance form reads the listener
 * from b on each a() call, and the static form lets callers pass both the module and the listener
 * directly.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class aa implements com.google.android.libraries.navigation.internal.ain.d {
    private final j a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.ai> b;

    private aa(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.ai> listenerProvider) {
        this.a = module;
        this.b = listenerProvider;
    }

    public static aa a(j module,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.ai> listenerProvider) {
        return new aa(module, listenerProvider);
    }

    @Override
    public final Object a() {
        // A fresh listener is read from b every time, so module.a runs again on each call.
        return a(this.a, this.b.a());
    }

    public static Runnable a(j module, com.google.android.libraries.navigation.internal.kd.ai listener) {
        return com.google.android.libraries.navigation.internal.ain.i.b(module.a(listener));
    }
}
