/*
 * Span that does nothing: propagate hands back the same future and close has no effect, so callers
 * can use it exactly like a real span. Spans keeps one shared instance.
 */
package com.google.android.libraries.navigation.internal.spans;

import com.google.android.libraries.navigation.internal.ace.bb;

final class NoOpSpan implements Span {
    @Override // com.google.android.libraries.navigation.internal.spans.Span
    public final <V, T extends bb<V>> T propagate(T future) {
        return future;
    }

    @Override // com.google.android.libraries.navigation.internal.aaq.af
    public final void close() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NO_OP";
    }
}
