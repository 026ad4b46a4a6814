/*
 * next issues ids 1, 2, 3 and so on. putIfNewer stores a key's id and returns true unless a larger
 * id is already stored, so an equal id passes. The counter and the map use separate locks.
 */
package com.google.android.libraries.navigation.internal.util2;

import java.util.HashMap;
import java.util.Map;

public final class SequenceGate<T> {
    private long counter = 0;
    private final Map<T, Long> lastSeen = new HashMap<>();

    public final synchronized long next() {
        this.counter++;
        return this.counter;
    }

    public final boolean putIfNewer(long requestId, T thing) {
        synchronized (this.lastSeen) {
            if (!this.lastSeen.containsKey(thing) || this.lastSeen.get(thing).longValue() <= requestId) {
                this.lastSeen.put(thing, Long.valueOf(requestId));
                return true;
            }
            return false;
        }
    }
}
