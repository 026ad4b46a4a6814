/*
 * Builds an "X-Geo" metadata entry holding a single cached location taken from the CACHED_LOCATION
 * config proto. The location is dropped when it is older than the configured maximum age. Only
 * getNonBlocking yields values; getMetadata always throws UnsupportedOperationException. Staleness
 * is measured against the Authenticator's currentTimeMillis, and getNonBlocking reads under the
 * instance lock.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.location.ProtoLocation;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;
import com.google.android.libraries.navigation.internal.proto.location.DataPoint;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GeoHeaderProvider
        implements MetadataProvider<List<TimedLocation>> {

    private static final c logger = c.a("com/google/android/libraries/navigation/internal/kv/i");
    private final Authenticator clock;
    private final Enablement config;

    /**
     * Returns null when the flag holds no proto or when the stored location is stale.
     */
    private TimedLocation readCachedLocation() {
        DataPoint dataPoint = this.config.getProto(FeatureFlagKeys.CACHED_LOCATION,
                (cq) DataPoint.DEFAULT_INSTANCE.a(ar.g.g, null), null);
        if (dataPoint == null) {
            return null;
        }
        ProtoLocation protoLocation = new ProtoLocation(dataPoint);
        if (isStale(protoLocation)) {
            return null;
        }
        return protoLocation;
    }

    public final Metadata<List<TimedLocation>> getNonBlocking() {
        synchronized (this) {
            TimedLocation location = readCachedLocation();
            if (location != null) {
                // The list always holds exactly one element. An absent or stale location gives
                // null rather than an empty list.
                return Metadata.create("X-Geo", gm.a(new TimedLocation[]{location}));
            }
            return null;
        }
    }

    @Override
    public final bb<Metadata<List<TimedLocation>>> getMetadata() {
        throw new UnsupportedOperationException("Cached values are either immediately available or not at all. Use getNonBlocking().");
    }

    public GeoHeaderProvider(Authenticator clock, Enablement config) {
        this.clock = clock;
        this.config = config;
    }

    /**
     * A negative maximum age, including the -1 fallback passed to getLong, disables the check.
     * Whenever a limit exists, a location without a timestamp counts as stale.
     */
    private boolean isStale(ProtoLocation protoLocation) {
        long maxAgeMinutes = this.config.getLong(FeatureFlagKeys.CACHED_LOCATION_MAX_AGE_MINUTES, -1L);
        if (maxAgeMinutes < 0L) {
            return false;
        }
        if (!protoLocation.hasTimestamp()) {
            return true;
        }
        // Take a limit of 5 minutes, which is 300000 ms. A location 299999 ms old is kept, while
        // one exactly 300000 ms old is dropped because the comparison is inclusive.
        return this.clock.currentTimeMillis() - protoLocation.getTime() >= TimeUnit.MINUTES.toMillis(maxAgeMinutes);
    }
}
