package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.guidance.Checks;
import com.google.android.libraries.navigation.internal.logging.SizeBuckets;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;

/**
 * Writes the device's maximum heap size into the supplied builder, used as
 * {@link DiagnosticsCallback} for {@link CacheManager}.
 */
final class HeapStatsWriter implements DiagnosticsCallback {

    @Override
    public final void onResult(Checks.Status2.primary state) {
        int maxHeapBucket = SizeBuckets.bucket(
                com.google.android.libraries.navigation.internal.acb.h.a(Runtime.getRuntime().maxMemory() / 1048576L));
        // Prepares the builder for the writes below when the B() check is false.
        if (!state.b_4.B()) {
            state.r();
        }
        Checks.Status2 message = (Checks.Status2) state.b_4;
        // Mark the max heap field as present.
        message.bitField0 |= 0x80;
        message.deviceMaxHeapMegabytes = maxHeapBucket;
    }
}
