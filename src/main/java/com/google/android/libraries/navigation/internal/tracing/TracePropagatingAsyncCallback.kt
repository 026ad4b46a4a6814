package com.google.android.libraries.navigation.internal.tracing

import com.google.android.libraries.navigation.internal.concurrent.ResultCallback

/**
 * Implementation of a [ResultCallback] that propagates a particular trace when invoked.
 */
internal class TracePropagatingAsyncCallback<T>(
    private val trace: Trace?,
    private val callback: ResultCallback<T>
) : ResultCallback<T> {
    /**
     * The parameter name t is taken by the incoming failure, so the catch uses t1; an exception
     * thrown by the callback is recorded, not the failure passed in.
     */
    override fun onFailure(t: Throwable) {
        val trace: Trace? = trace
        val callback: ResultCallback<T> = callback

        // apply the exception delegate using the trace context
        val context: TraceContext? = TraceContexts.current()
        // Swapped in so that handling the failure is attributed to the trace captured at wrap
        // time.
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            callback.onFailure(t)
        } catch (t1: Throwable) {
            TraceErrors.record(t1)
            throw t1
        } finally {
            TraceContexts.swap(context, previous)
        }
    }

    /**
     * Success is handled like failure: same captured trace, same record-and-rethrow, same restore.
     */
    override fun onSuccess(t: T) {
        val trace: Trace? = trace
        val callback: ResultCallback<T> = callback

        // apply the delegate using the captured trace context
        val context: TraceContext? = TraceContexts.current()
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            callback.onSuccess(t)
        } catch (t1: Throwable) {
            TraceErrors.record(t1)
            throw t1
        } finally {
            // The restore sits in finally so a throwing onSuccess still puts back the caller's
            // trace.
            TraceContexts.swap(context, previous)
        }
    }
}
