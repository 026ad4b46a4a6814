package com.google.android.libraries.navigation.internal.tracing

import java.util.concurrent.Callable

/**
 * Implementation of a [Callable] that propagates a particular trace when the
 * delegate callable is invoked.
 */
internal class TracePropagatingCallable<V>(private val trace: Trace?, private val callable: Callable<V>) :
    Callable<V> {
    override fun call(): V {
        val trace: Trace? = trace
        val callable: Callable<V> = callable

        // run the callable within the trace context
        val outer: TraceContext? = TraceContexts.current()
        // Swapping in a null trace runs the callable with whatever that means for TraceContexts,
        // not with the outer trace.
        val previous: Trace? = TraceContexts.swap(outer, trace)
        try {
            return callable.call()
        } catch (t: Throwable) {
            TraceErrors.record(t)
            throw t
        } finally {
            // The outer context is restored even if the callable throws.
            TraceContexts.swap(outer, previous)
        }
    }

    override fun toString(): String {
        return "propagating=[$callable]"
    }
}
