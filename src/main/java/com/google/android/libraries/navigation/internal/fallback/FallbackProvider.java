/*
 * Pairs a primary and a secondary provider, which FallbackProviders reads out of an optional
 * FallbackProvider.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.sources.PrimaryProvider;
import com.google.android.libraries.navigation.internal.sources.SecondaryProvider;

public interface FallbackProvider {
    PrimaryProvider primary();

    SecondaryProvider secondary();
}
