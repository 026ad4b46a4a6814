/*
 * Decides sampling by comparing the number of recordEvent calls in the current one-second window
 * with a limit. countSupplier is read for that limit on every shouldSample call. burstCount and
 * windowStart are shared state guarded by lock, while the clock is read outside the lock. A limit
 * of 0 always yields true, and Integer.MAX_VALUE, the unlimited() case, always yields false.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.clockimpl.SystemAuthenticator;

public final class ProbabilityGate {
    private static final Authenticator SYSTEM_CLOCK = new SystemAuthenticator();
    private final Object lock = new Object();
    private int burstCount = 0;
    private long windowStart = 0;
    private final a_2<Integer> countSupplier;
    private final Authenticator clock;

    public static ProbabilityGate withCountSupplier(a_2<Integer> countSupplier) {
        return new ProbabilityGate(countSupplier, SYSTEM_CLOCK);
    }

    public static ProbabilityGate withLimit(int i) {
        // The limit is captured once, so the supplier returns the same value on every call.
        return withCountSupplier(() -> i);
    }

    public static ProbabilityGate unlimited() {
        return withLimit(Integer.MAX_VALUE);
    }

    private ProbabilityGate(a_2<Integer> countSupplier, Authenticator clock) {
        this.countSupplier = countSupplier;
        this.clock = clock;
    }

    /**
     * Counts the event first. If more than 1000 ms have passed since windowStart, it then resets
     * the count to 0 and starts the window at now, so the event that opens a window is not
     * counted. Example: with windowStart 0 and now 1500, the count goes to 1 and then resets to 0,
     * and windowStart becomes 1500.
     */
    public final void recordEvent() {
        long now = clock.currentTimeMillis();
        synchronized (lock) {
            burstCount += 1;
            if (now - windowStart > 1000L) {
                burstCount = 0;
                windowStart = now;
            }
        }
    }

    public final boolean shouldSample() {
        return shouldSampleAt(countSupplier.a().intValue());
    }

    /**
     * True only when burstCount has reached sampleRate and the window began no more than 1000 ms
     * ago. Example: rate 5, count 5, windowStart 9000 gives true at now 9800, but false at now
     * 10100 because 1100 > 1000.
     */
    private final boolean shouldSampleAt(int sampleRate) {
        long start;
        if (sampleRate == 0) {
            return true;
        } else if (sampleRate == Integer.MAX_VALUE) {
            return false;
        } else {
            synchronized (lock) {
                if (burstCount < sampleRate) {
                    return false;
                }
                start = windowStart;
            }

            start = clock.currentTimeMillis() - start;
            return start <= 1000L;
        }
    }
}
