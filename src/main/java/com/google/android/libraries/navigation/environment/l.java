/*
 * Provider whose a() passes the stored provider through ain.e.a and wraps the resulting aim.a_2 in
 * as.c. The stored provider is never invoked here, and a new wrapper is made on every call.
 */
package com.google.android.libraries.navigation.environment;

final class l<T> implements com.google.android.libraries.navigation.internal.ajn.a_2 {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<T> a;

    private final com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.aim.a_2<T>> b() {
        return com.google.android.libraries.navigation.internal.abb.as.c(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    @Override
    public final Object a() {
        return b();
    }

    static <T> com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.aim.a_2<T>>> a(com.google.android.libraries.navigation.internal.ajn.a_2<T> provider) {
        return new l<>(provider);
    }

    /**
     * This is the same ain.i.a step as in k; k then wraps the provider directly, while l converts
     * it with ain.e.a first.
     */
    private l(com.google.android.libraries.navigation.internal.ajn.a_2<T> provider) {
        a = com.google.android.libraries.navigation.internal.ain.i.a(provider);
    }
}
