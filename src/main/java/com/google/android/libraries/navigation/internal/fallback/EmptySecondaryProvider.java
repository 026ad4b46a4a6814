/*
 * A SecondaryProvider with nothing to give: get always returns Absent.INSTANCE, and the shared
 * instance is what FallbackProviders substitutes when no FallbackProvider is present.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.sources.SecondaryProvider;

public final class EmptySecondaryProvider implements SecondaryProvider {
    public static final EmptySecondaryProvider instance = new EmptySecondaryProvider(0);

    private EmptySecondaryProvider() {
    }

    public EmptySecondaryProvider(int i) {
    }

    @Override
    public final Optional2 get() {
        return Absent.INSTANCE;
    }
}
