/*
 * Turns an optional FallbackProvider into one of its two providers, substituting the shared empty
 * provider of the matching kind when the optional is absent.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.sources.PrimaryProvider;
import com.google.android.libraries.navigation.internal.sources.SecondaryProvider;

public final class FallbackProviders {

    /**
     * A present optional yields whatever primary() returns, with no check here; the factories
     * apply checkNotNull afterwards.
     */
    public static PrimaryProvider primaryOf(Optional2<FallbackProvider> optional) {
        if (optional.isPresent()) {
            return optional.get().primary();
        }
        return EmptyPrimaryProvider.instance;
    }

    public static SecondaryProvider secondaryOf(Optional2<FallbackProvider> optional) {
        if (optional.isPresent()) {
            return optional.get().secondary();
        }
        return EmptySecondaryProvider.instance;
    }
}
