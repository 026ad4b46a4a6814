/*
 * Abstract retry backoff policy: subclasses give the delay in milliseconds for an attempt number,
 * and a negative delay means no further attempt. The static checks validate constructor arguments
 * inline, the factory builds the exponential policy b, and a(double) wraps any policy in d with a
 * jitter percentage. By default, b(int) decides whether an attempt may run from that delay.
 */
package com.google.android.libraries.navigation.internal.abr;

import com.google.android.libraries.navigation.internal.abb.av;

import java.io.Serializable;

public abstract class c implements Serializable {
    /**
     * Returns value unchanged after handing the value > 0 condition and message to av.a, so
     * constructors can validate and assign in one expression.
     */
    static double a(double value, String name) {
        av.a(value > 0.0d, "%s (%s) must be > 0", name, Double.valueOf(value));
        return value;
    }

    /**
     * Unlike the other checks, zero passes here.
     */
    static int a(int value, String name) {
        av.a(value >= 0, "%s (%s) must be >= 0", name, value);
        return value;
    }

    static int b(int value, String name) {
        av.a(value > 0, "%s (%s) must be > 0", name, value);
        return value;
    }

    static long a(long value, String name) {
        av.a(value > 0L, "%s (%s) must be > 0", name, value);
        return value;
    }

    @Deprecated
    public long a(int attemptCount, long backoffMillis) {
        if (b(attemptCount)) {
            return a(attemptCount);
        }
        return -1L;
    }

    public static c a(long firstDelayMillis, double multiplier, int numAttempts) {
        return new b(firstDelayMillis, multiplier, numAttempts);
    }

    public final c a(double jitterPercent) {
        return new d(this, jitterPercent);
    }

    /**
     * Default rule: an attempt may run when a(int) gives a non-negative delay. e overrides this
     * because its a(int) calls b(int), and with this default the two would call each other without
     * end.
     */
    public boolean b(int attemptCount) {
        return a(attemptCount) >= 0L;
    }

    @Deprecated
    public abstract long a(int attemptCount);
}
