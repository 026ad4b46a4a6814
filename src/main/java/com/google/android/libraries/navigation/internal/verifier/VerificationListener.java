/*
 * Callback for reporting a verification outcome: a trace record plus an optional throwable
 * describing the failure.
 */
package com.google.android.libraries.navigation.internal.verifier;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.trace.Trace2.TraceRecord;

public interface VerificationListener {
    void report(TraceRecord pwsScanPosition, Optional2<Throwable> verificationException);
}
