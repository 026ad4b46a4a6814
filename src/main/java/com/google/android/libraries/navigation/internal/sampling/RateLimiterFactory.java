/*
 * Creates a new RateLimiter on every a() call. The context and clock providers are called at that
 * moment, and their values are fixed in the limiter. The SharedPreferences provider is passed on
 * without being called, so RateLimiter calls it on each read or write. The constructor is private,
 * so instances come only from create.
 */
package com.google.android.libraries.navigation.internal.sampling;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.clock.Authenticator;

public final class RateLimiterFactory implements d {
    private final a_2<Context> contextProvider;
    private final a_2<Authenticator> clockProvider;
    private final a_2<SharedPreferences> prefsProvider;

    private final RateLimiter buildRateLimiter() {
        return createLimiter(contextProvider.a(), clockProvider.a(), prefsProvider);
    }

    private static RateLimiter createLimiter(Context context, Authenticator clock, a_2<SharedPreferences> prefsProvider) {
        return new RateLimiter(context, clock, prefsProvider);
    }

    public static RateLimiterFactory create(a_2<Context> contextProvider, a_2<Authenticator> clockProvider, a_2<SharedPreferences> prefsProvider) {
        return new RateLimiterFactory(contextProvider, clockProvider, prefsProvider);
    }

    @Override
    public final Object a() {
        return buildRateLimiter();
    }

    private RateLimiterFactory(a_2<Context> contextProvider, a_2<Authenticator> clockProvider, a_2<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
    }
}
