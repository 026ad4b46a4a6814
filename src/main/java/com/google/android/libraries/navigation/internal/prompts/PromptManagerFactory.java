/*
 * Factory that builds a new PromptManager on each get(), passing it the set of globally blocked
 * alert types read from the injected provider at that moment. Instances come only from create,
 * because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.alerts.Alert;

import java.util.Set;

public final class PromptManagerFactory implements Factory {
    private final Provider<Set<Alert.AlertType>> blockedTypesProvider;

    private final PromptManager provideManager() {
        // Each call yields a separate manager with its own lock and block map, so callers that
        // need shared state must reuse one result.
        return createManager(this.blockedTypesProvider.get());
    }

    private static PromptManager createManager(Set<Alert.AlertType> globallyBlocked) {
        return new PromptManager(globallyBlocked);
    }

    public static PromptManagerFactory create(Provider<Set<Alert.AlertType>> provider2) {
        return new PromptManagerFactory(provider2);
    }

    @Override
    public final Object get() {
        return provideManager();
    }

    private PromptManagerFactory(Provider<Set<Alert.AlertType>> provider2) {
        this.blockedTypesProvider = provider2;
    }
}
