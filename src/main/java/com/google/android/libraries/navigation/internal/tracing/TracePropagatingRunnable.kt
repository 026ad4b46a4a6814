package com.google.android.libraries.navigation.internal.tracing

/** Implementation of a [Runnable] that propagates a single trace when run.  */
internal class TracePropagatingRunnable(private val trace: TraceHandle?, private val runnable: Runnable) :
    Runnable {
    override fun toString(): String {
        return "propagating=[$runnable]"
    }

    override fun run() {
        // A non-null trace must actually be a Trace: any other handle fails this cast before the
        // runnable runs.
        run(trace as Trace?, runnable)
    }

    companion object {
        /** Run the specified runnable with the specified trace context.  */
        private fun run(trace: Trace?, runnable: Runnable) {
            val context: TraceContext? = TraceContexts.current()
            // The swap returns the trace it replaced, so nested wrappers unwind in reverse order.
            val previous: Trace? = TraceContexts.swap(context, trace)
            try {
                runnable.run()
            } catch (t: Throwable) {
                TraceErrors.record(t)
                throw t
            } finally {
                // Restore always runs, including after an error has been recorded and rethrown.
                TraceContexts.swap(context, previous)
            }
        }
    }
}
