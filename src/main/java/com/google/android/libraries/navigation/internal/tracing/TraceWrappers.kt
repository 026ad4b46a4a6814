package com.google.android.libraries.navigation.internal.tracing

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.Animator.AnimatorPauseListener
import android.animation.AnimatorListenerAdapter
import com.google.android.libraries.navigation.internal.base.Function
import com.google.android.libraries.navigation.internal.base.Supplier
import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback
import java.util.HashMap
import java.util.Random
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Utility methods to inject tracing event propagation into various callback and routine types.
 *
 * Callback objects will receive a trace to use as their context when invoked.
 */
object TraceWrappers {
    /**
     * Constructing these objects here means the first use of TraceWrappers pays the class-loading
     * cost for Random and HashMap; the results are discarded.
     */
    init {
        Random().nextInt()
        HashMap<Any, Any>()
    }

    /**
     * Wrap an AnimatorListenerAdapter with another which will take care of propagating the trace
     * context. Does nothing if the provided animator listener is itself a trace listener.
     */
    @JvmStatic
    fun wrapAnimatorListener(delegate: AnimatorListenerAdapter): AnimatorListenerAdapter {
        // Returning an existing wrapper as is keeps trace swaps from nesting when the same
        // listener is wrapped twice; the pause delegate is the same object only when the adapter
        // implements AnimatorPauseListener.
        return if (delegate is TracePropagatingAnimatorListener) delegate else TracePropagatingAnimatorListener(
            delegate,
            delegate as? AnimatorPauseListener
        )
    }

    /**
     * Wrap a function with propagation of the trace context from the current thread.
     *
     * The provided function will be invoked with the current trace as its context.
     */
    @JvmStatic
    fun <I, O> wrapFunction(function: Function<I, O>): Function<I, O> {
        // The trace is captured when the wrapper is built, not when it is applied, so the function
        // runs in the caller's context even on another thread.
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingFunction<I, O>(trace, function)
    }

    /**
     * Wraps a supplier with propagation of the trace context from the current thread.
     *
     * The provided supplier will be invoked with the current trace as its context.
     */
    @JvmStatic
    fun <T> wrapSupplier(supplier: Supplier<T>): Supplier<T> {
        // Captured at wrap time, like the other wrappers, so every later get sees the same trace.
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingSupplier<T>(trace, supplier)
    }

    /**
     * Wrap an AsyncCallable with propagation of the trace context from the current thread.
     *
     * The callable will be invoked with the current trace as its context.
     */
    @JvmStatic
    fun <V> wrapAsyncCallable(asyncCallable: AsyncCallable<V>): AsyncCallable<V> {
        // The trace covers only the synchronous call that creates the future, not the future's
        // completion.
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingAsyncCallable<V>(trace, asyncCallable)
    }

    /**
     * Wrap an async function with propagation of the trace context from the current thread.
     *
     * The function will be invoked with the current trace as its context.
     */
    @JvmStatic
    fun <I, O> wrapAsyncFunction(asyncFunction: FutureFallback<I, O>): FutureFallback<I, O> {
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingAsyncFunction<I, O>(trace, asyncFunction)
    }

    /**
     * Wraps a ResultCallback to provide trace propagation from the current trace to the callback
     * context.
     */
    @JvmStatic
    fun <T> wrapCallback(callback: ResultCallback<T>): ResultCallback<T> {
        // One trace is captured for both onSuccess and onFailure, whichever fires.
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingAsyncCallback<T>(trace, callback)
    }

    /**
     * Wraps a runnable to propagate a particular trace context when the runnable is ultimately run.
     */
    @JvmStatic
    private fun wrapRunnableWithTrace(trace: TraceHandle, runnable: Runnable): Runnable {
        // The trace is stored as given; TracePropagatingRunnable casts it to Trace when run.
        return TracePropagatingRunnable(trace, runnable)
    }

    /**
     * Wraps a runnable to propagate the trace context from the the point of this method's invocation
     * to the point in time when the runnable is ultimately executed.
     */
    @JvmStatic
    fun wrapRunnable(runnable: Runnable): Runnable {
        // Capture happens here, on the posting thread, before the runnable is handed off.
        val trace = TraceContexts.getOrCreateDebug()
        return wrapRunnableWithTrace(trace, runnable)
    }

    /**
     * Wraps a callable to propagate the trace context from the the point of this method's invocation
     * to the point in time when the callable is ultimately executed.
     */
    @JvmStatic
    fun <V> wrapCallable(callable: Callable<V>): Callable<V> {
        val trace = TraceContexts.getOrCreateDebug()
        return TracePropagatingCallable<V>(trace, callable)
    }

    /**
     * Wrapper for AnimatorListenerAdapter to properly propagate trace contexts.
     */
    private class TracePropagatingAnimatorListener(
        private val delegate: AnimatorListener,
        private val pauseDelegate: AnimatorPauseListener?
    ) : AnimatorListenerAdapter() {
        /** Trace captured on start or resume; used while delivering the end callback. */
        var trace: Trace? = null

        /**
         * Cancel drops the captured trace, so the end callback that follows runs without swapping
         * in a trace.
         */
        override fun onAnimationCancel(animator: Animator) {
            trace = null
            delegate.onAnimationCancel(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
            val current: Trace? = trace
            trace = null
            // The trace is swapped in only when this flag is not allowed and a start or resume
            // captured a trace; otherwise the delegate runs in whatever context is current.
            if (!TraceContexts.isAllowed(TraceFlags.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)
                && current != null
            ) {
                val context: TraceContext? = TraceContexts.current()
                // The previous trace is restored in finally, so a throwing delegate cannot leave
                // this trace installed on the animation thread.
                val previous: Trace? = TraceContexts.swap(context, current)
                try {
                    delegate.onAnimationEnd(animator)
                } catch (t: Throwable) {
                    TraceErrors.record(t)
                    throw t
                } finally {
                    TraceContexts.swap(context, previous)
                }
            } else {
                delegate.onAnimationEnd(animator)
            }
        }

        /**
         * Same logic as the single-argument end callback, for the overload that also reports the
         * direction.
         */
        override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
            val current: Trace? = trace
            trace = null
            if (!TraceContexts.isAllowed(TraceFlags.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)
                && current != null
            ) {
                val context: TraceContext? = TraceContexts.current()
                val previous: Trace? = TraceContexts.swap(context, current)
                try {
                    delegate.onAnimationEnd(animator, isReverse)
                } catch (t: Throwable) {
                    TraceErrors.record(t)
                    throw t
                } finally {
                    TraceContexts.swap(context, previous)
                }
            } else {
                delegate.onAnimationEnd(animator, isReverse)
            }
        }

        /**
         * Pausing clears the trace; only a resume captures a new one.
         */
        override fun onAnimationPause(animator: Animator) {
            trace = null
            if (pauseDelegate != null) {
                pauseDelegate.onAnimationPause(animator)
            }
        }

        /**
         * A repeat keeps the trace, so the end that follows still runs with the captured trace.
         */
        override fun onAnimationRepeat(animator: Animator) {
            delegate.onAnimationRepeat(animator)
        }

        override fun onAnimationResume(animator: Animator) {
            trace = TraceContexts.getOrCreateDebug()
            if (pauseDelegate != null) {
                pauseDelegate.onAnimationResume(animator)
            }
        }

        /**
         * The trace is taken from the thread that starts the animation, which is the one the end
         * callback should report under.
         */
        override fun onAnimationStart(animator: Animator) {
            trace = TraceContexts.getOrCreateDebug()
            delegate.onAnimationStart(animator)
        }

        override fun onAnimationStart(animator: Animator, isReverse: Boolean) {
            trace = TraceContexts.getOrCreateDebug()
            delegate.onAnimationStart(animator, isReverse)
        }
    }
}
