/*
 * Injection factory for the API client EntrySource. On each get it reads a Context, then a
 * Bounded, from its two providers. It passes both to ApiClientInfo.create and returns that result
 * once Providers2.checkNotNull has checked it.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

import android.content.Context;

import com.google.android.libraries.navigation.internal.metadata.Bounded;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientInfoFactory implements Factory {
    private final Provider2<Bounded> clientProvider;
    private final Provider2<Context> contextProvider;

    /**
     * Takes the context provider first and the client provider second, matching the private
     * constructor.
     */
    public static ClientInfoFactory create(Provider2<Context> contextProvider, Provider2<Bounded> clientProvider) {
        return new ClientInfoFactory(contextProvider, clientProvider);
    }

    /**
     * Both providers are queried on every call, so each get builds a new ApiClientInfo.
     */
    private final EntrySource provideInstance() {
        return buildClientInfo(this.contextProvider.get(), this.clientProvider.get());
    }

    /**
     * The Context is passed through, but ApiClientInfo.create does not read it. Only the Bounded's
     * name affects the result.
     */
    private static EntrySource buildClientInfo(Context context, Bounded bounded) {
        return Providers2.checkNotNull(ApiClientInfo.create(context, bounded));
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    private ClientInfoFactory(Provider2<Context> contextProvider, Provider2<Bounded> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }
}
