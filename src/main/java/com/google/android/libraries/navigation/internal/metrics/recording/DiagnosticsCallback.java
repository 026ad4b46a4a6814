/*
 * Single-method callback given a Checks.Status.StatusResult; MetricRecorder.registerCallback pairs
 * it with a CallbackMetric.
 */
package com.google.android.libraries.navigation.internal.metrics.recording;

import com.google.android.libraries.navigation.internal.guidance.Checks;

public interface DiagnosticsCallback {
    void onResult(Checks.Status.StatusResult result);
}
