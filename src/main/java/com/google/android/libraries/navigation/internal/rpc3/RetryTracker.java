/*
 * Records the attempts of one request and their timing. newAttempt adds a RequestTiming to a list
 * guarded by the instance lock, and getLatest, getAttemptSnapshots and scheduleCancel read that
 * same list under the same lock. When a clock is present, it stamps the time of the last check and
 * the last update.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.threading.FutureLogging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RetryTracker {
    private final Clock clock;
    /**
     * Set by recordUpdate; stays 0 when clock is null.
     */
    public long lastUpdateMillis;
    /**
     * Set by scheduleCancel; stays 0 when clock is null.
     */
    public long lastCheckMillis;
    private final List<RequestTiming> attempts = new ArrayList<>();

    public final RequestTiming newAttempt() {
        RequestTiming newAttempt;
        synchronized (this) {
            // The list size is taken before the add, so the first attempt receives 0 and the third
            // receives 2.
            newAttempt = RpcAttemptMetrics.startAttempt(this.attempts.size());
            this.attempts.add(newAttempt);
        }
        return newAttempt;
    }

    public final RequestPhase getLatest() {
        synchronized (this) {
            // Returns null until newAttempt has run at least once.
            if (this.attempts.isEmpty()) {
                return null;
            }
            RpcAttemptMetrics latest = RpcAttemptMetrics.of(fm.a(this.attempts));
            RequestPhase rpcState = latest.getRpcState();
            return rpcState;
        }
    }

    public final bb<List<RpcAttemptMetrics>> getAttemptSnapshots() {
        bb combined;
        synchronized (this) {
            // The futures are gathered under the lock, but the combined value is returned outside
            // it; attempts added afterwards are not part of it.
            List futures = new ArrayList<>();
            for (RequestTiming timing : this.attempts) {
                futures.add(RequestTiming.getCompletionFuture(timing));
            }
            combined = ap.c(futures);
        }
        return combined;
    }

    public RetryTracker(Clock clock) {
        this.clock = clock;
    }

    // Schedules a timeout for every attempt that has not completed yet.
    public final void scheduleCancel(bf executor) {
        // The check time is stamped even when executor is null and nothing gets scheduled.
        if (this.clock != null) {
            this.lastCheckMillis = this.clock.nowMillis();
        }
        if (executor != null) {
            synchronized (this) {
                for (RequestTiming timing : this.attempts) {
                    // Finished attempts get no cancel task; each unfinished one gets its own task
                    // with a delay of RequestTiming.TIMEOUT_MILLIS milliseconds.
                    if (!RequestTiming.getCompletionFuture(timing).isDone()) {
                        FutureLogging.logFailures(executor.a(() -> {
                            timing.cancel();
                        }, RequestTiming.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS), executor);
                    }
                }
            }
        }
    }

    public final void recordUpdate() {
        if (this.clock != null) {
            this.lastUpdateMillis = this.clock.nowMillis();
        }
    }
}
