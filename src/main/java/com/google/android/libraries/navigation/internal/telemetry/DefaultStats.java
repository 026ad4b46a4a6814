/*
 * A NetworkStatsRecorder that keeps running totals in one NetworkStatsSample. recordSample merges
 * each incoming sample into it, and the five getters read its fields. All of these methods are
 * synchronized on the instance, so a read never overlaps a merge. recordRequestCount,
 * recordResponse, recordLatency and recordEvent do nothing, so only merged samples change the
 * totals.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.netstats.TransferInfo;
import com.google.android.libraries.navigation.internal.protobuf.Message2;

public final class DefaultStats implements NetworkStatsRecorder {
    private final NetworkStatsSample stats = new NetworkStatsSample();

    @Override
    public final synchronized long getTotalLatency() {
        return stats.totalLatency;
    }

    @Override
    public final synchronized long getTotalBytes() {
        return stats.totalBytes;
    }

    @Override
    public final synchronized long getSuccessLatency() {
        return stats.successLatency;
    }

    @Override
    public final synchronized long getSuccessCount() {
        return stats.successCount;
    }

    @Override
    public final synchronized long getRequestCount() {
        return stats.requestCount;
    }

    DefaultStats() {}

    @Override
    public final synchronized void recordSample(NetworkStatsSample sample, long j, long j2, long j3, Class<? extends Message2> messageClass) {
        // The three long arguments and the message class are ignored here; only the sample's
        // fields are added in.
        stats.merge(sample);
    }

    @Override
    public final void recordRequestCount(int i) {}

    @Override
    public final void recordResponse(int i, boolean z) {}

    @Override
    public final void recordLatency(long j) {}

    @Override
    public final void recordEvent(TransferInfo info) {}
}
