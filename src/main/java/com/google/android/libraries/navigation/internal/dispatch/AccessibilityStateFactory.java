/*
 * Dependency-injection factory whose get call yields the accessibility settings. It takes a
 * Context from its provider, passes it to UserEventReporterModule.getAccessibilityState, and
 * returns the result after Providers2.checkNotNull. Nothing is cached, so each get reads the state
 * again.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.content.Context;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.abs.ConfigProtos;

public final class AccessibilityStateFactory implements Factory {
    private final Provider2<Context> contextProvider;

    public static AccessibilityStateFactory create(Provider2<Context> contextProvider) {
        return new AccessibilityStateFactory(contextProvider);
    }

    private final ConfigProtos.Settings2 provideAccessibilityState() {
        // The Context is fetched from the provider on every call rather than held by the factory.
        return provideAccessibilityState(this.contextProvider.get());
    }

    private static ConfigProtos.Settings2 provideAccessibilityState(Context context) {
        return Providers2.checkNotNull(UserEventReporterModule.getAccessibilityState(context));
    }

    @Override
    public final Object get() {
        return provideAccessibilityState();
    }

    private AccessibilityStateFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
