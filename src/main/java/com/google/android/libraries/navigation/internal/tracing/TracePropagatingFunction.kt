package com.google.android.libraries.navigation.internal.tracing

import com.google.android.libraries.navigation.internal.base.Function

/**
 * Implementation of a [Function] that propagates a particular trace when the delegate
 * function is applied.
 */
internal class TracePropagatingFunction<I, O>(private val trace: Trace?, private val function: Function<I, O>) :
    Function<I, O> {
    /**
     * Each apply swaps the trace in and back out, so the wrapper can be reused many times and on
     * several threads.
     */
    override fun apply(input: I): O {
        val trace: Trace? = trace
        val function: Function<I, O> = function

        // apply the function using the delegate, within the trace context
        val context: TraceContext? = TraceContexts.current()
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            return function.apply(input)
        } catch (t: Throwable) {
            TraceErrors.record(t)
            throw t
        } finally {
            // Put back in finally so an exception from apply cannot leak this trace into the
            // caller.
            TraceContexts.swap(context, previous)
        }
    }

    override fun toString(): String {
        return "propagating=[$function]"
    }
}
