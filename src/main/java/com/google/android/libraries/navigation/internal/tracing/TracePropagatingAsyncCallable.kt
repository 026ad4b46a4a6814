package com.google.android.libraries.navigation.internal.tracing

import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture

/**
 * Implementation of an [AsyncCallable] that propagates a particular trace when the
 * delegate callable is invoked.
 */
internal class TracePropagatingAsyncCallable<V>(private val trace: Trace?, private val delegate: AsyncCallable<V>) :
    AsyncCallable<V> {
    /**
     * Failures are recorded and rethrown unchanged; the caller still sees the original exception.
     */
    override fun call(): ListenableFuture<V> {
        val trace: Trace? = trace
        val delegate: AsyncCallable<V> = delegate

        // apply call using the delegate to the trace context
        val context: TraceContext? = TraceContexts.current()
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            return delegate.call()
        } catch (t: Throwable) {
            TraceErrors.record(t)
            throw t
        } finally {
            // Restoring in finally keeps the caller's trace intact even when call throws.
            TraceContexts.swap(context, previous)
        }
    }

    override fun toString(): String {
        return "propagating=[$delegate]"
    }
}
