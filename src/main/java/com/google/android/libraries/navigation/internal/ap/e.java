/*
 * Factory whose a() fetches an ai from the injected provider on every call and turns it into a
 * Runnable that calls ai.b when run; the static a(ai) does the same for an ai already in hand,
 * passing the result through ain.i.b.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.clientparams.ai;

public final class e implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ai> a;

    @Override
    public final Object a() {
        return b();
    }

    private final Runnable b() {
        ai config = this.a.a();
        return a(config);
    }

    public static e a(com.google.android.libraries.navigation.internal.ajn.a_2<ai> runnableProvider) {
        return new e(runnableProvider);
    }

    public static Runnable a(ai config) {
        Runnable result = d.a(config);
        return com.google.android.libraries.navigation.internal.ain.i.b(result);
    }

    private e(com.google.android.libraries.navigation.internal.ajn.a_2<ai> runnableProvider) {
        this.a = runnableProvider;
    }
}
