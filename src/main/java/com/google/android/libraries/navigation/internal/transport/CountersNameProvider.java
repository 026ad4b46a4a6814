/*
 * Supplies a fixed counters name string. It takes no inputs, so every get() call passes the same
 * constant through Providers2.of.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;

public final class CountersNameProvider implements Factory {
    private static String countersName() {
        return Providers2.of("NAVIGATION_SDK_COUNTERS");
    }

    @Override
    public final Object get() {
        return countersName();
    }
}
