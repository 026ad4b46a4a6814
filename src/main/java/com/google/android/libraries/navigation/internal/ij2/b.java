/*
 * Factory that, on each a() call, asks the stored Context provider for a Context and builds a new
 * a_2 from it, so every call yields a separate instance. Instances are created only through the
 * static a method, since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.ij2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;

public final class b implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;

    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider) {
        return new b(contextProvider);
    }

    private final a_2 b() {
        return a(this.a.a());
    }

    private static a_2 a(Context context) {
        return new a_2(context);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return b();
    }

    private b(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider) {
        this.a = contextProvider;
    }
}
