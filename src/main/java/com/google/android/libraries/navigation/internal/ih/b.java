/*
 * Provider-backed factory for ih.a_2. Every a() call reads a Context, a k and a bg from the three
 * stored providers, in that order, and passes them to a new a_2. Nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.ih;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bg;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.lo.k;

public final class b implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<k> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bg> c;

    /**
     * The order a, b, c matches the constructor's parameter order Context, k, bg; because the
     * three types differ, a swap fails to compile rather than passing wrong values.
     */
    private final a_2 b() {
        return a(a.a(), b.a(), c.a());
    }

    private static a_2 a(Context context, k storageEnvironment, bg navConfig) {
        return new a_2(context, storageEnvironment, navConfig);
    }

    public static b a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<k> fileProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bg> settingsProvider) {
        return new b(contextProvider, fileProvider, settingsProvider);
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Stores the providers only; no provider is read until a().
     */
    private b(com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<k> fileProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bg> settingsProvider) {
        a = contextProvider;
        b = fileProvider;
        this.c = settingsProvider;
    }
}
