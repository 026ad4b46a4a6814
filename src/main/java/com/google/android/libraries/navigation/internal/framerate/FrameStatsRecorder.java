/*
 * Counts one occurrence of a frame statistic in one of four indexed counters, chosen by the
 * ordinal of the source's type: 0 goes to FIRST_TYPE_STAT, 1 to SECOND, 2 to THIRD and 3 to
 * FOURTH. frameStat is the index incremented, and any other ordinal records nothing.
 */
package com.google.android.libraries.navigation.internal.framerate;

import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.style.LinkedViewportSource;

public final class FrameStatsRecorder {
    public static void recordFrameStat(MetricRecorder recorder, int frameStat, LinkedViewportSource linkedViewportSource) {
        // Enum ordinals follow declaration order, so reordering the type's constants changes which
        // counter is used.
        int ordinal = linkedViewportSource.getType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    ((IndexedMetricHandle) recorder.resolveCounter(MetricKeys.FOURTH_TYPE_STAT)).add(frameStat, 1L);
                    return;
                }
                ((IndexedMetricHandle) recorder.resolveCounter(MetricKeys.THIRD_TYPE_STAT)).add(frameStat, 1L);
                return;
            }
            ((IndexedMetricHandle) recorder.resolveCounter(MetricKeys.SECOND_TYPE_STAT)).add(frameStat, 1L);
            return;
        }
        ((IndexedMetricHandle) recorder.resolveCounter(MetricKeys.FIRST_TYPE_STAT)).add(frameStat, 1L);
    }
}
