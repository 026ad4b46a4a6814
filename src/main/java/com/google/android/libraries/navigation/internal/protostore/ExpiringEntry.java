package com.google.android.libraries.navigation.internal.protostore;

import com.google.android.libraries.navigation.internal.camera3.NavExecutor;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.util.concurrent.TimeUnit;

/**
 * Storage key pairing an origin namespace with a key string; the expiry is kept but not part of
 * the namespace or version.
 */
public final class ExpiringEntry extends ScopedKey {

    private static final long SHORT_TTL = TimeUnit.MINUTES.toMillis(30);
    private static final long LONG_TTL = TimeUnit.HOURS.toMillis(12);

    private final EntryOrigin source;
    private final String key;
    private final long timeToLive;

    /*
     * Creates a new {@link ExpiringEntry} with the given source and key
     *
     * @param source the origin of the associated data (i.e. {@code "bundled"} or {@code "uri"})
     * @param key the individual key of the associated data
     * @param expiryMillis the expiry time in millis
     */
    public ExpiringEntry(EntryOrigin source, String key, long expiryMillis) {
        this.source = source;
        this.key = key;
        this.timeToLive = expiryMillis;
    }

    @Override
    public final Namespace getNamespace() {
        return this.source;
    }

    @Override
    public final String getVersion() {
        return this.key;
    }

    /**
     * Computes an expiry time from the current time of the supplied {@code authenticator}, using
     * the TTL of the given {@code options} when it is set and not negative
     */
    public static long computeExpiry(Authenticator authenticator, NavExecutor options) {
        long ownerTtl;
        // The ttl applies only when presence bit 0 is set and the value is zero or more; a
        // negative or absent ttl falls back to LONG_TTL.
        if ((options.presenceBits & 1) != 0 && 0 <= (ownerTtl = options.ttlMillis)) {
            // Example: with a ttl of 60000 ms the result is now + 60000 + 1800000 ms; SHORT_TTL is
            // always added on top.
            return authenticator.currentTimeMillis() + ownerTtl + SHORT_TTL;
        }
        return authenticator.currentTimeMillis() + LONG_TTL + SHORT_TTL;
    }
}
