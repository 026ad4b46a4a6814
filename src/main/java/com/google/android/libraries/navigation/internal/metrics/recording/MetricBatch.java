/*
 * Batch that accepts SpanHandle events through recordEvent and has a separate flush step.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import com.google.android.libraries.navigation.internal.clearcut.SpanHandle;

public interface MetricBatch {
    void flush();

    void recordEvent(SpanHandle spanHandle);
}
