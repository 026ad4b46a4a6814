/*
 * Span backed by the r that Spans.createSpan builds, forwarding propagate, close and toString to
 * it.
 */
package com.google.android.libraries.navigation.internal.spans;

import com.google.android.libraries.navigation.internal.tracing.r;
import com.google.android.libraries.navigation.internal.ace.bb;

final class ActiveSpan implements Span {
    /**
     * Set once; close forwards on every call, and there is no guard here against closing twice.
     */
    private final r span;

    @Override // com.google.android.libraries.navigation.internal.spans.Span
    public final <V, T extends bb<V>> T propagate(T future) {
        return this.span.a(future);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prefixes a fixed label to span.a() so this kind can be told apart from the other span
        // kinds in string output.
        return "GMM SpanEndSignal: " + this.span.a();
    }

    ActiveSpan(r span) {
        this.span = span;
    }

    @Override // com.google.android.libraries.navigation.internal.aaq.af
    public final void close() {
        this.span.close();
    }
}
