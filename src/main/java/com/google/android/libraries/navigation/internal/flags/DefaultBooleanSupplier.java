/*
 * Supplies a Boolean through the injection Factory interface; get always returns false after
 * passing the autoboxed value through a not-null check.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.ProviderChecks;

public final class DefaultBooleanSupplier implements Factory {
    private static Boolean defaultFlag() {
        return ProviderChecks.checkNotNull(false);
    }

    @Override // com.google.android.libraries.navigation.internal.inject.Factory
    public final Object get() {
        return defaultFlag();
    }
}
