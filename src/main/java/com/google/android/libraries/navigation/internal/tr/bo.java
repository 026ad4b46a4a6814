/*
 * Builds a ts.a_2 on demand from eight injected providers, serving as an ain d factory whose a()
 * yields the value. The static a(...) makes a factory from the providers, and the private
 * constructor only stores them in fields a through h. Each call to a() goes through b(), which
 * reads a value from seven of the providers and hands them to the static a(...). That method calls
 * bm.a and passes its result through ain.i.b. Provider c is the exception: b() does not read it
 * but wraps it with ain.e.a, so bm.a receives it as an unresolved aim.a_2.
 */
package com.google.android.libraries.navigation.internal.tr;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;

public final class bo implements d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;
    /**
     * Never read directly here; b() wraps this provider instead of calling its a() method, so the
     * consumer decides if and when a value is taken from it.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> c;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bk> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> e_3;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> f;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.api.model.bb> g;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> h;

    /**
     * Takes the providers in the same order the constructor stores them, a through h; nothing is
     * read from any of them until a() is called on the returned factory.
     */
    public static bo a(com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider,
                       com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> provider2,
                       com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> provider3,
                       com.google.android.libraries.navigation.internal.ajn.a_2<bk> provider4,
                       com.google.android.libraries.navigation.internal.ajn.a_2<bf> provider5,
                       com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> provider6,
                       com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.api.model.bb> provider7,
                       com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> provider8) {
        return new bo(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Reads the providers every time it runs, so each call to a() reaches bm.a again with whatever
     * those providers return at that moment.
     */
    private final com.google.android.libraries.navigation.internal.ts.a_2 b() {
        return a(this.a.a(), this.b.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.c), this.d.a(),
                this.e_3.a(), this.f.a(),
                this.g.a(), this.h.a());
    }

    /**
     * Parameter order matches the fields a through h, with the third argument being the wrapped c
     * rather than a value read from it.
     */
    private static com.google.android.libraries.navigation.internal.ts.a_2 a(
            Context context,
            com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.c> provider,
            bk cacheLoader,
            bf cacheConfig,
            com.google.android.libraries.navigation.internal.tw.a_2 executor,
            com.google.android.libraries.geo.mapcore.api.model.bb mapModel,
            com.google.android.libraries.navigation.internal.ace.bf sessionStore) {
        return com.google.android.libraries.navigation.internal.ain.i.b(bm.a(context, authenticator, provider,
                cacheLoader, cacheConfig, executor, mapModel, sessionStore));
    }

    @Override
    public final Object a() {
        return b();
    }

    /**
     * Only stores the providers; b() reads the fields in this same a-to-h order, so reordering the
     * assignments would shift which value lands in which bm.a argument.
     */
    private bo(
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> eventsProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bk> loaderProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> cacheKeyProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> storageProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.api.model.bb> mapModelProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> executorProvider) {
        this.a = contextProvider;
        this.b = authenticatorProvider;
        this.c = eventsProvider;
        this.d = loaderProvider;
        this.e_3 = cacheKeyProvider;
        this.f = storageProvider;
        this.g = mapModelProvider;
        this.h = executorProvider;
    }
}
