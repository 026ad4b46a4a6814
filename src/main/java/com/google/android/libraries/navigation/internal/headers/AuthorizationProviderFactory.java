/*
 * Creates an AuthorizationProvider for a given account, resolving the EventBus from the injected
 * provider on each create call. A null provider or a null bus is rejected with
 * NullPointerException.
 */
package com.google.android.libraries.navigation.internal.headers;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

public final class AuthorizationProviderFactory {
    private final a_2<EventBus> eventBus;

    public final AuthorizationProvider create(Account account) {
        // Only the bus is checked here; the account is passed to the provider as given.
        return new AuthorizationProvider(checkNotNull(this.eventBus.a(), 1), account);
    }

    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + 1);
    }

    public AuthorizationProviderFactory(a_2<EventBus> eventBus) {
        this.eventBus = checkNotNull(eventBus, 1);
    }
}
