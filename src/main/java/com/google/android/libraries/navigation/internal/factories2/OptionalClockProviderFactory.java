/*
 * Supplies a clock on each a() call. It reads an as-wrapped clock from optionalClockProvider and
 * hands it to ClockModule.resolveClock, which passes a new qj.b to that value's a method. The
 * result then goes through i.b before it is returned. Nothing is cached, so the stored supplier is
 * consulted on every call.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class OptionalClockProviderFactory implements d {
    private final a_2<as<com.google.android.libraries.navigation.internal.qh.a_2>> optionalClockProvider;

    private final com.google.android.libraries.navigation.internal.qh.a_2 provide() {
        return clockFrom(optionalClockProvider.a());
    }

    private static com.google.android.libraries.navigation.internal.qh.a_2 clockFrom(as<com.google.android.libraries.navigation.internal.qh.a_2> optionalClock) {
        return i.b(ClockModule.resolveClock(optionalClock));
    }

    /**
     * Stores the supplier without calling it, so resolution waits until a() runs.
     */
    public static OptionalClockProviderFactory create(a_2<as<com.google.android.libraries.navigation.internal.qh.a_2>> optionalClockProvider) {
        return new OptionalClockProviderFactory(optionalClockProvider);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return provide();
    }

    private OptionalClockProviderFactory(a_2<as<com.google.android.libraries.navigation.internal.qh.a_2>> optionalClockProvider) {
        this.optionalClockProvider = optionalClockProvider;
    }
}
