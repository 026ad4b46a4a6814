/*
 * Makes a new SecureStore on every a() call. The Context is read from contextProvider at that
 * moment, and prefsProvider is handed over as is. SecureStore then calls prefsProvider.a() inside
 * each read, write or remove rather than once. The constructor is private, so instances come only
 * from the static create method.
 */
package com.google.android.libraries.navigation.internal.protostore2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class SecureStoreFactory implements d {
    private final a_2<Context> contextProvider;
    private final a_2<SharedPreferences> prefsProvider;

    private final SecureStore buildStore() {
        // The context is resolved here, but the preferences provider is passed on without being
        // called.
        return newStore(contextProvider.a(), prefsProvider);
    }

    private static SecureStore newStore(Context context, a_2<SharedPreferences> prefsProvider) {
        return new SecureStore(context, prefsProvider);
    }

    public static SecureStoreFactory create(a_2<Context> contextProvider, a_2<SharedPreferences> prefsProvider) {
        return new SecureStoreFactory(contextProvider, prefsProvider);
    }

    @Override
    public final Object a() {
        return buildStore();
    }

    private SecureStoreFactory(a_2<Context> contextProvider, a_2<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }
}
