/*
 * Injection factory that creates a new, empty RecentValueBuffer on each get, using the
 * Authenticator from the wrapped provider as its clock.
 */
package com.google.android.libraries.navigation.internal.recent;

import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.time.Authenticator;

public final class RecentValueBufferProvider<T> implements com.google.android.libraries.navigation.internal.inject.Factory {

    private final Provider2<Authenticator> provider;

    private RecentValueBufferProvider(Provider2<Authenticator> provider) {
        this.provider = provider;
    }

    /**
     * The caller chooses T; it only types the created buffer and is not checked at runtime.
     */
    public static <T> RecentValueBufferProvider<T> create(Provider2<Authenticator> provider) {
        return new RecentValueBufferProvider<>(provider);
    }

    @Override
    public final Object get() {
        return createBuffer();
    }

    private final RecentValueBuffer<T> createBuffer() {
        return newBuffer(this.provider.get());
    }

    private static <T> RecentValueBuffer<T> newBuffer(Authenticator authenticator) {
        return new RecentValueBuffer<>(authenticator);
    }
}
