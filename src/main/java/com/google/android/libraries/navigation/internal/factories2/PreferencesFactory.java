/*
 * Supplies SharedPreferences by combining a Context with an Optional2 holding a Supplier of
 * SharedPreferences. Both come from their own providers and go to
 * ProvidersModule.provideSharedPreferences. get() calls provide(), which fetches both inputs on
 * every call and keeps neither.
 */
package com.google.android.libraries.navigation.internal.factories2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.common.Supplier;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class PreferencesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Optional2<Supplier<SharedPreferences>>> prefsProvider;

    /**
     * Java evaluates arguments left to right, so contextProvider.get() is called before
     * prefsProvider.get() each time.
     */
    private final SharedPreferences provide() {
        return providePreferences(this.contextProvider.get(), this.prefsProvider.get());
    }

    /**
     * Both inputs are forwarded unchanged. Choosing between the Context and the optional Supplier
     * is left to ProvidersModule.provideSharedPreferences, and its result passes through
     * Providers2.checkNotNull.
     */
    private static SharedPreferences providePreferences(Context context, Optional2<Supplier<SharedPreferences>> optional2) {
        return Providers2.checkNotNull(ProvidersModule.provideSharedPreferences(context, optional2));
    }

    public static PreferencesFactory create(Provider<Context> provider, Provider<Optional2<Supplier<SharedPreferences>>> provider2) {
        return new PreferencesFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        return provide();
    }

    /**
     * The first argument becomes the Context provider and the second the Optional2 provider.
     * create keeps the same order, so swapping arguments at a call site would not compile.
     */
    private PreferencesFactory(Provider<Context> provider, Provider<Optional2<Supplier<SharedPreferences>>> provider2) {
        this.contextProvider = provider;
        this.prefsProvider = provider2;
    }
}
