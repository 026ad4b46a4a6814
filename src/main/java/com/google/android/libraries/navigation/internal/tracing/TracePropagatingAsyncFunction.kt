package com.google.android.libraries.navigation.internal.tracing

import com.google.android.libraries.navigation.internal.concurrent.FutureFallback
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture

/**
 * Implementation of a [FutureFallback] that propagates a particular trace as
 * the context for the function being invoked.
 */
internal class TracePropagatingAsyncFunction<I, O>(private val trace: Trace?, private val function: FutureFallback<I, O>) :
    FutureFallback<I, O> {
    /**
     * Only the synchronous part of apply runs under the trace; work that completes the returned
     * future later does not.
     */
    override fun apply(input: I): ListenableFuture<O> {
        val trace: Trace? = trace
        val function: FutureFallback<I, O> = function

        // run the delegate within the captured trace context
        val context: TraceContext? = TraceContexts.current()
        // The previous trace is kept so it can be put back after the delegate returns or throws.
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            return function.apply(input)
        } catch (t: Throwable) {
            TraceErrors.record(t)
            throw t
        } finally {
            // Restoring here runs on every path, so the thread is left as it was found.
            TraceContexts.swap(context, previous)
        }
    }

    override fun toString(): String {
        return "propagating=[$function]"
    }
}
