/*
 * Runs every registered initializer once and returns a future that completes when all of them have
 * finished. It takes over the owner's pending initializers under the owner's lock, applies each
 * one to a shared StepRunner, and collects the resulting futures. Once all of them succeed, the
 * held list is cleared. ManagedDataStore wraps this in a LazyFuture and waits on it before any get
 * or update.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.tracing.TracePermission;
import com.google.android.libraries.navigation.internal.tracing.TraceSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

final class InitializeCallable implements AsyncCallable<Object> {
    private final ManagedDataStore owner;
    private List initializers;
    
    @Override
    public final ListenableFuture<Object> call() throws Exception {
        // The span covers only the synchronous setup; trace.attach ties the returned future to it.
        final TraceSpan trace = this.owner.trace.startSpan("Initialize " + this.owner.name, TracePermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        ListenableFuture<Object> allAsList;
        try {
            synchronized (this.owner.lock) {
                // A non-null list means an earlier run did not reach its success callback, for
                // example because an initializer failed, so that same list is reused instead of
                // taking new listeners.
                if (this.initializers == null) {
                    this.initializers = this.owner.pendingListeners;
                    this.owner.pendingListeners = Collections.emptyList();
                }
            }
            // All initializers receive the same StepRunner, so each step they submit waits on the
            // owner's readyTask before it reaches the store.
            final ArrayList list = new ArrayList(this.initializers.size());
            final StepRunner stepRunner = new StepRunner(this.owner);
            for (final Object initializer : this.initializers) {
                final FutureFallback futureFallback = (FutureFallback) initializer;
                try {
                    // An initializer that throws synchronously is recorded as a failed future, so
                    // allAsList fails, and the loop stops at that point.
                    list.add(futureFallback.apply((Object)stepRunner));
                }
                catch (Exception exception) {
                    list.add(Futures.immediateFailedFuture(exception));
                    // A synchronous failure ends the loop; later initializers are not run.
                    break;
                }
            }
            // allAsList fails if any collected future fails, and then this callback is skipped and
            // the list stays held; on success, the list is dropped under the lock and the result
            // is null.
            allAsList = trace.attach((ListenableFuture<Object>)Futures.allAsList((Iterable<? extends ListenableFuture<?>>)list).transform((Callable<Object>) () -> {
                synchronized (this.owner.lock) {
                    this.initializers = null;
                    return null;
                }
            }, DirectExecutor.INSTANCE));
        }
        catch (Throwable e) {
            // If setup throws, the span is still closed, and any failure while closing is attached
            // to the original error as a suppressed exception before that error is rethrown.
            if (trace != null) {
                try {
                    trace.close();
                }
                catch (Throwable suppressed) {
                    ThrowableSuppression.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (trace != null) {
            trace.close();
        }
        return allAsList;
    }
    
    InitializeCallable(final ManagedDataStore owner) {
        this.owner = owner;
    }
}
