package com.google.android.libraries.navigation.internal.tracing

import com.google.android.libraries.navigation.internal.base.Supplier

/**
 * Implementation of a [Supplier] that propagates a particular trace when the delegate
 * supplier object is queried.
 */
internal class TracePropagatingSupplier<T>(private val trace: Trace?, private val supplier: Supplier<T>) :
    Supplier<T> {
    /**
     * The supplier is queried under the trace captured at wrap time, whichever thread calls get.
     */
    override fun get(): T {
        val trace: Trace? = trace
        val supplier: Supplier<T> = supplier

        // query the supplier within the captured trace
        val context: TraceContext? = TraceContexts.current()
        val previous: Trace? = TraceContexts.swap(context, trace)
        try {
            return supplier.get()
        } catch (t: Throwable) {
            TraceErrors.record(t)
            throw t
        } finally {
            // The previous trace is restored whether get returns or throws.
            TraceContexts.swap(context, previous)
        }
    }
}
