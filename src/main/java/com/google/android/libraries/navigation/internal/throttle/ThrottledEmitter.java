/*
 * Posts one metric event per key to an event bus, at most once every 500 ms. A map of last-seen
 * times, shared under a lock, decides whether each call goes through.
 */
package com.google.android.libraries.navigation.internal.throttle;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.guidance.ObservationTypes;
import com.google.android.libraries.navigation.internal.guidance.SignTypes;
import com.google.android.libraries.navigation.internal.mapevents2.TileConfig;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTypes;

import java.util.HashMap;
import java.util.Map;

public final class ThrottledEmitter {
    private final Authenticator clock;

    private final EventBus sink;

    /**
     * One entry per distinct key ever seen; entries are never removed.
     */
    private final Map<SignTypes, Long> lastEmit;

    public ThrottledEmitter(Authenticator authenticator, EventBus bus) {
        this.clock = authenticator;
        this.sink = bus;
        this.lastEmit = new HashMap();
    }

    // Drops an event when the same key was seen less than 500 ms earlier.
    public final void throttledEmit(SignTypes glStateProvider, ObservationTypes type, float metricValue) {
        boolean emit;
        // The check and the timestamp update happen together under the lock, so two racing calls
        // for one key cannot both pass. The post happens outside the lock.
        synchronized (this.lastEmit) {
            long currentTime = clock.currentTimeMillis();
            Long lastTime = this.lastEmit.get(glStateProvider);
            // The time is recorded even when the event is dropped. For example, calls at 0, 300
            // and 900 ms emit at 0, drop at 300, and emit at 900 because 900 - 300 = 600. Calls
            // every 400 ms emit only the first.
            emit = (lastTime == null || currentTime - lastTime >= 500) && true;
            lastEmit.put(glStateProvider, currentTime);
        }
        if (emit) {
            sink.post(new TileConfig(new TileConfig.TileBounds(glStateProvider, type), VisualElementTypes.visualElement5600, metricValue));
        }
    }
}
