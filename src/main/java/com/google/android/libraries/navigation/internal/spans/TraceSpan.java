/*
 * Span that opens an androidx Trace section in begin and ends it in close, returning the same
 * shared instance every time.
 */
package com.google.android.libraries.navigation.internal.spans;

import androidx.tracing.Trace;

import com.google.android.libraries.navigation.internal.ace.bb;

final class TraceSpan implements Span {
    /**
     * Every begin call returns this instance; since endSection ends the thread's most recent
     * section, spans must be closed in reverse order on the thread that began them.
     */
    private static final TraceSpan INSTANCE = new TraceSpan();

    static final TraceSpan begin(String spanName) {
        // Section names longer than 127 characters are cut off.
        String spanName2 = spanName.length() > 127 ? spanName.substring(0, 127) : spanName;
        Trace.beginSection(spanName2);
        return INSTANCE;
    }

    private TraceSpan() {
    }

    @Override // com.google.android.libraries.navigation.internal.aaq.af
    public final void close() {
        Trace.endSection();
    }

    @Override // com.google.android.libraries.navigation.internal.spans.Span
    public final <V, T extends bb<V>> T propagate(T future) {
        return future;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NonTikTokGmmSpan";
    }
}
