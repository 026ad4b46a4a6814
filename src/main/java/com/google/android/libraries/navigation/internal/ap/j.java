/*
 * Factory whose a() obtains the component from its provider on each call and returns the
 * component's Z() result, passed through ain.i.b. The static a does the same for a component
 * already in hand. Nothing is cached, so each call asks the component again.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.style.y;

public final class j implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> a;

    @Override
    public final Object a() {
        return b();
    }

    private final y b() {
        com.google.android.libraries.navigation.internal.rk.a_2 component = this.a.a();
        return a(component);
    }

    public static j a(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> componentProvider) {
        return new j(componentProvider);
    }

    public static y a(com.google.android.libraries.navigation.internal.rk.a_2 component) {
        y service = component.Z();
        return com.google.android.libraries.navigation.internal.ain.i.b(service);
    }

    private j(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> componentProvider) {
        this.a = componentProvider;
    }
}
