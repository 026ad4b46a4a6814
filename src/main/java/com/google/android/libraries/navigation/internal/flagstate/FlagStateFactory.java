/*
 * Injection factory producing FlagValue instances: each get fetches a FlagHolder from its provider
 * and returns a new ConstantFlagState over that holder.
 */
package com.google.android.libraries.navigation.internal.flagstate;

import com.google.android.libraries.navigation.internal.featureflags.FlagValue;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class FlagStateFactory implements Factory {
    private final Provider2<FlagHolder> provider;

    private FlagStateFactory(Provider2<FlagHolder> provider) {
        this.provider = provider;
    }

    public static FlagStateFactory create(Provider2<FlagHolder> provider) {
        return new FlagStateFactory(provider);
    }

    @Override
    public final Object get() {
        return provideState();
    }

    private final FlagValue provideState() {
        return stateOf(this.provider.get());
    }

    private static FlagValue stateOf(FlagHolder flagHolder) {
        // The holder's newState result goes through Providers2.checkNotNull before being returned.
        return Providers2.checkNotNull(flagHolder.newState());
    }
}
