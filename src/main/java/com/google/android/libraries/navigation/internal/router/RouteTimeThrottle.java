/*
 * Rate-limits sending event codes through a Callback2. A map remembers, for each code, the clock
 * time of its last send.
 */
package com.google.android.libraries.navigation.internal.router;

import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.eventcodes.EventCode;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RouteTimeThrottle {
    private final Callback2 sender;
    private final Authenticator clock;
    private final Map<Integer, Long> lastSentTimes = new HashMap<>();

    public RouteTimeThrottle(Callback2 sender, Authenticator clock) {
        this.sender = sender;
        this.clock = clock;
    }

    // Sends the event for the given code at most once every 12 hours.
    public final void sendIfDue(int code) {
        long now = this.clock.currentTimeMillis();
        Long lastSent;
        long elapsed;
        // A code never sent gets Long.MAX_VALUE as elapsed, so its first call always sends.
        if (lastSentTimes.containsKey(code) && (lastSent = lastSentTimes.get(code)) != null) {
            elapsed = now - lastSent;
        } else {
            elapsed = Long.MAX_VALUE;
        }

        // The test is strictly greater: after a send at 0, a call at exactly 12 hours is skipped
        // and one at 12 hours plus 1 ms sends. The time is stored only on a send, so skipped calls
        // don't push the window back. A clock that moved backward gives a negative elapsed and
        // skips.
        if (elapsed > TimeUnit.HOURS.toMillis(12L)) {
            this.sender.onUpdate(EventCode.fromCode(code));
            lastSentTimes.put(code, now);
        }
    }
}
