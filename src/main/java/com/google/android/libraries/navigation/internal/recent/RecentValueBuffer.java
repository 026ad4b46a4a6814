/*
 * Keeps a short history of recent distinct values, each stamped with the injected clock's time
 * when added, holding at most 12 entries and dropping the oldest first.
 */
package com.google.android.libraries.navigation.internal.recent;

import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joda.time.format.ISODateTimeFormat;

public final class RecentValueBuffer<T> {
    // Touches the ISO formatter at class load; the result is not kept.
    static {
        ISODateTimeFormat.dateHourMinuteSecondMillis();
    }

    private final Authenticator clock;
    /**
     * Initial capacity matches the 12-entry cap that add enforces.
     */
    private final Deque<TimestampedValue<T>> values = new ArrayDeque<>(12);

    RecentValueBuffer(Authenticator authenticator) {
        this.clock = ArrayUtils.checkNotNull(authenticator);
    }

    /**
     * Synchronized so the last-value check, eviction and append happen as one step.
     */
    public final synchronized void add(T value) {
        if (!this.values.isEmpty()) {
            // A value equal to the newest entry is dropped without refreshing its time, so adding
            // A, A, B stores only A and B.
            if (Equality.equal(value, this.values.getLast().value)) {
                return;
            }
        }
        // Evicts the oldest entry before appending, so a full buffer of 12 stays at 12.
        if (this.values.size() == 12) {
            this.values.removeFirst();
        }
        this.values.addLast(new TimestampedValue<>(this.clock.currentTime(), value));
    }
}
