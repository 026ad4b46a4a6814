/*
 * Wraps a counter set named MAPS_API_COUNTERS, created with limit Integer.MAX_VALUE, and exposes
 * two counters from it, startupTime and frameTime; flush forwards to counters.b().
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.counter.i;
import com.google.android.libraries.navigation.internal.counter.l;

public final class MapsApiCounters {
    private final l counters;
    public final com.google.android.libraries.navigation.internal.op.ad startupTime;
    public final com.google.android.libraries.navigation.internal.op.ad frameTime;

    private MapsApiCounters(l counters) {
        this.counters = counters;
        this.startupTime = this.counters.e("StartupTime").a();
        // frameTime values pass through BucketSizer, which keeps values below 128, maps 301 to 300
        // and caps at 1048576.
        this.frameTime = this.counters.b("FrameTime", BucketSizer.INSTANCE).a();
    }

    public static MapsApiCounters create(i logger) {
        return new MapsApiCounters(new l(logger, "MAPS_API_COUNTERS", Integer.MAX_VALUE));
    }

    public final void flush() {
        this.counters.b();
    }
}
