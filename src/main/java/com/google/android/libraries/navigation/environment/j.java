/*
 * Supplies a new f, built from the a field of g, each time a() is called; nothing is kept between
 * calls.
 */
package com.google.android.libraries.navigation.environment;

final class j implements com.google.android.libraries.navigation.internal.ajn.a_2 {
    private final g a;

    private final com.google.android.libraries.navigation.internal.wa.k b() {
        return new f(a.a);
    }

    @Override
    public final Object a() {
        return b();
    }

    j(g component) {
        a = component;
    }
}
