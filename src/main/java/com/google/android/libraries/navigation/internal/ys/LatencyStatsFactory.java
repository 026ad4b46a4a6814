/*
 * Builds a new LatencyStats on every a() call, passing it the result of clockProvider.a(). Each
 * instance's startTime is read when a() runs, not when the factory is created, so elapsed times in
 * toProto start from that call.
 */
package com.google.android.libraries.navigation.internal.ys;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

public final class LatencyStatsFactory implements com.google.android.libraries.navigation.internal.ain.d {
  private final a_2<Authenticator> clockProvider;

    private final LatencyStats createStats() {
        return newStats(this.clockProvider.a());
    }

    private static LatencyStats newStats(Authenticator authenticator) {
        return new LatencyStats(authenticator);
    }


    public static LatencyStatsFactory create(a_2<Authenticator> clockProvider) {
        return new LatencyStatsFactory(clockProvider);
    }

    @Override
    public final Object a() {
        return createStats();
    }

    private LatencyStatsFactory(a_2<Authenticator> clockProvider) {
        this.clockProvider = clockProvider;
    }
}
