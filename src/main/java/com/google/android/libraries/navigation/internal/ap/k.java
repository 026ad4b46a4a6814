/*
 * Factory whose a() gets the component from its provider and returns its ab() result after passing
 * it through ain.i.b. The static a does the same step for a component the caller already holds, so
 * both paths give the same result for the same component.
 */
package com.google.android.libraries.navigation.internal.ap;

public final class k implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Queried on every a() call; this class keeps no value.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> a;

    @Override
    public final Object a() {
        return b();
    }

    private final com.google.android.libraries.navigation.internal.tq.b b() {
        com.google.android.libraries.navigation.internal.rk.a_2 component = this.a.a();
        return a(component);
    }

    public static k a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> componentProvider) {
        return new k(componentProvider);
    }

    public static com.google.android.libraries.navigation.internal.tq.b a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        com.google.android.libraries.navigation.internal.tq.b service = component.ab();
        return com.google.android.libraries.navigation.internal.ain.i.b(service);
    }

    private k(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> componentProvider) {
        this.a = componentProvider;
    }
}
