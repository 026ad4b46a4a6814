/*
 * Factory that returns a set of SessionLifecycle objects. Each get() reads the set from the
 * injected provider, applies ImmutableSet.a to it, and returns the result after Preconditions.b.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Preconditions;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.lifecycle.SessionLifecycle;

import java.util.Set;

public final class SetFactory implements Factory {
    private final Provider<Set<SessionLifecycle>> provider;

    /**
     * This is the only way to build an instance, since the constructor is private.
     */
    public static SetFactory create(Provider<Set<SessionLifecycle>> provider) {
        return new SetFactory(provider);
    }

    @Override
    public final Object get() {
        return provideSet();
    }

    private SetFactory(Provider<Set<SessionLifecycle>> provider) {
        this.provider = provider;
    }

    private final Set<SessionLifecycle> provideSet() {
        // The provider is read again on each get(), and no result is cached here.
        return filterSet(this.provider.get());
    }

    private static Set<SessionLifecycle> filterSet(Set<SessionLifecycle> set) {
        return Preconditions.b(ImmutableSet.a(set));
    }
}
