/*
 * Builds a cp on each call to a(). It reads a clock from clockProvider, wraps it through
 * ClockModule.createElapsedClock, and passes the result through i.b before returning it. Nothing
 * is cached, so every a() call asks clockProvider for a clock again and builds a new
 * ElapsedClockAdapter around it.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.abb.cp;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class ClockProviderFactory implements d {
    private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static ClockProviderFactory create(a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
        return new ClockProviderFactory(clockProvider);
    }

    private final cp provide() {
        return provideElapsedClock(clockProvider.a());
    }

    private static cp provideElapsedClock(com.google.android.libraries.navigation.internal.qh.a_2 clock) {
        return i.b(ClockModule.createElapsedClock(clock));
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return provide();
    }

    private ClockProviderFactory(a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
        this.clockProvider = clockProvider;
    }
}
