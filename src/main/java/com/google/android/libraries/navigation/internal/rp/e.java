/*
 * Wraps another a_2 so that each a() call reads the delegate afresh and returns that value inside
 * as.c. The static a is the only way to make one.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.navigation.internal.abb.as;

final class e<T> implements com.google.android.libraries.navigation.internal.ajn.a_2 {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<T> a;

    private e(com.google.android.libraries.navigation.internal.ajn.a_2<T> delegate) {
        this.a = com.google.android.libraries.navigation.internal.ain.i.a(delegate);
    }

    private final as<T> b() {
        // Nothing is cached, so the delegate's a() runs on every call.
        return as.c(this.a.a());
    }

    @Override
    public final Object a() {
        return b();
    }

    static <T> com.google.android.libraries.navigation.internal.ajn.a_2<as<T>> a(com.google.android.libraries.navigation.internal.ajn.a_2<T> provider) {
        return new e<>(provider);
    }
}
