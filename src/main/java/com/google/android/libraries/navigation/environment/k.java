/*
 * Provider that never calls the provider it wraps: each a() call returns as.c applied to the
 * stored provider itself, so callers get an as holding an ajn.a_2 rather than a produced value.
 */
package com.google.android.libraries.navigation.environment;

final class k<T> implements com.google.android.libraries.navigation.internal.ajn.a_2 {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<T> a;

    @Override
    public final Object a() {
        return com.google.android.libraries.navigation.internal.abb.as.c(a);
    }

    /**
     * The only way to build a k, since the constructor is private.
     */
    static <T> com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<T>>> a(com.google.android.libraries.navigation.internal.ajn.a_2<T> provider) {
        return new k<>(provider);
    }

    private k(com.google.android.libraries.navigation.internal.ajn.a_2<T> provider) {
        a = com.google.android.libraries.navigation.internal.ain.i.a(provider);
    }
}
