/*
 * A PrimaryProvider with nothing to give: get always returns Absent.INSTANCE, and the shared
 * instance is what FallbackProviders substitutes when no FallbackProvider is present.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.sources.PrimaryProvider;

public final class EmptyPrimaryProvider implements PrimaryProvider {
    public static final EmptyPrimaryProvider instance = new EmptyPrimaryProvider(0);

    private EmptyPrimaryProvider() {
    }

    public EmptyPrimaryProvider(int i) {
    }

    @Override
    public final Optional2 get() {
        return Absent.INSTANCE;
    }
}
