/*
 * A TimedLocation backed by a proto d. Wall-clock time comes from field e when presence bit 4 is
 * set; elapsed realtime is never reported.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.abn.j;
import com.google.android.libraries.navigation.internal.ahi.b.b_2;
import com.google.android.libraries.navigation.internal.ahi.b.d;

import java.util.concurrent.TimeUnit;

public final class ProtoLocation implements TimedLocation {

    private final long time;
    private final d proto;

    @Override
    public final d getProto() {
        return this.proto;
    }

    public ProtoLocation(d gpsLocation) {
        this.proto = gpsLocation;
        // A missing point falls back to the default instance.
        j.b((gpsLocation.f == null ? b_2.a : gpsLocation.f).c,
                (gpsLocation.f == null ? b_2.a : gpsLocation.f).d);
        float f = gpsLocation.g;
        // Bit 4 of b_5 marks e as present. Microseconds convert to truncated millis, so 1,500,999
        // µs becomes 1500 ms. Without the bit, time is -1.
        if ((gpsLocation.b_5 & 4) != 0) {
            this.time = TimeUnit.MICROSECONDS.toMillis(gpsLocation.e);
        } else {
            this.time = -1L;
        }
    }

    @Override
    public final boolean hasTime() {
        return (this.proto.b_5 & 4) != 0;
    }

    @Override
    public final boolean hasElapsedRealtime() {
        // Always false, so Locations.pickLatest and isWithin use getTime for these locations.
        return false;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final long getElapsedRealtimeMillis() {
        return 0L;
    }
}
