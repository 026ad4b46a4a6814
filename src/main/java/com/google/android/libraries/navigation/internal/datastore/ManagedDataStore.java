package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.concurrent.AsyncCallable;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.FutureTransforms;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.WorkQueue;
import com.google.android.libraries.navigation.internal.lazy.LazyFuture;
import com.google.android.libraries.navigation.internal.tracing.NoopTracer;
import com.google.android.libraries.navigation.internal.tracing.RecordingTracer;
import com.google.android.libraries.navigation.internal.tracing.TracePermission;
import com.google.android.libraries.navigation.internal.tracing.TraceSpan;
import com.google.android.libraries.navigation.internal.tracing.TraceWrappers;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Pairs a {@link DataStore} with the lifecycle listeners that manage it.
 */
class ManagedDataStore<T> {

  /** The base data store for this cache. */
  public final DataStore<T> store;

  /** The lifecycle handler associated with this cache. */
  private final Listener lifecycle;

  /** The variant name of this store. */
  private final ListenableFuture<String> variantFuture;

  /** The name of this cache. */
  public final String name;

  /**
   * A lazy future that runs the registered initializers.
   */
  private final LazyFuture<?> initialization = new LazyFuture<Object>(new InitializeCallable(this),
      DirectExecutor.INSTANCE);

  /** Must be held whenever touching the data-structures below. */
  public final Object lock = new Object();

  /**
   * A listener task used for initializing the data store.
   */
  public final LazyFuture<Void> readyTask;

  /** Initializers waiting to run. Must be accessed within {@link #lock}. */
  public List<FutureFallback<Step<T>, ?>> pendingListeners =
      new ArrayList<FutureFallback<Step<T>, ?>>();

  /** A work queue to easily sequence read/write operations. */
  private final WorkQueue pendingWork;

  /** A tracer for reporting trace instrumentation. */
  public final Tracer trace;

  ManagedDataStore(DataStore<T> store, Listener lifecycle,
      ListenableFuture<String> variantName, boolean enableTracing) {
    this.store = store;
    this.lifecycle = lifecycle;
    this.variantFuture = variantName;
    this.name = store.getName();
    // This runs store.getInitializer at most once, on first get, and later calls share that
    // future.
    this.readyTask = new LazyFuture<Void>(store.getInitializer(), DirectExecutor.INSTANCE);
    this.pendingWork = new WorkQueue();
    this.trace = enableTracing ? new RecordingTracer() : new NoopTracer();

    // This is registered first, so during initialization the backing store's initializer runs
    // before any initializer added later.
    this.addInitializer(new FlushFunction(this));
  }

  /**
   * Registers an initializer to be run when the store is initialized.
   */
  public void addInitializer(FutureFallback<Step<T>, ?> initializer) {
    synchronized (lock) {
      pendingListeners.add(initializer);
    }
  }

  /**
   * Returns a future that resolves to the current data store instance.
   */
  public ListenableFuture<T> get() {
    return getInternal(null);
  }

  /**
   * Returns a future that resolves to the current data store instance.
   */
  private final ListenableFuture<T> getInternal(final DataStoreTag variantTag) {
    // Pending trace data is flushed before each read.
    trace.flush();
    // If the data store is already loaded, read it directly instead of going through
    // initialization.
    final ListenableFuture<T> result;
    // Once initialization has finished, reads skip the initializer chain and its trace span.
    if (initialization.future.isDone()) {
      result = store.readCurrent();
    } else {
      try (TraceSpan trace = this.trace.startSpan("Get " + this.name,
          TracePermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
        // On first access this starts initialization, or joins one in progress, and then reads the
        // current value.
        result = trace.attach(FutureTransforms.transformAsync(initialization.get(),
            TraceWrappers.wrapAsyncFunction(new InitializeFunction(this, null)),
            DirectExecutor.INSTANCE));
      }
    }
    // This is called for its effect on the variant future; the returned future is discarded.
    Futures.propagate(variantFuture);
    lifecycle.onRead();
    return Futures.propagate(result);
  }

  /**
   * Returns the current value of the store; runs once initialization is done.
   */
  final ListenableFuture<T> initialize(DataStoreTag variantTag) throws Exception {
    // The tag is unused; the value is always the store's current one.
    return store.readCurrent();
  }

  /**
   * Applies {@code function} to the store through {@link DataStore#update}.
   */
  final ListenableFuture readWith(FutureFallback<? super T, T> function, Executor executor)
      throws Exception {
    return this.store.update(function, executor);
  }

  /**
   * Updates the stored value using the given function.
   */
  public ListenableFuture<Void> update(
      final Function<? super T, T> function,
      Executor executor) {
    // Wraps the synchronous function as an already-completed future, so it goes through the same
    // queued path as updateWith.
    return updateWith(
        TraceWrappers.wrapAsyncFunction(
            (FutureFallback<? super T, T>)
                (T t) -> Futures.immediateFuture(function.apply(t))),
        executor);
  }

  /**
   * Updates the stored value using the given function. Updates are queued so that they run one
   * after another, after initialization.
   */
  public ListenableFuture<Void> updateWith(final FutureFallback<? super T, T> function,
      final Executor executor) {
    try (TraceSpan trace = this.trace.startSpan("Update " + this.name,
        TracePermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      // Every update waits on the same lazy initialization, which is started here if it has not
      // run yet.
      final ListenableFuture<?> initializeFuture = initialization.get();

      // Add the initializing future to the queue so that an update operation can't preempt
      // initialization.
      this.pendingWork.submit(new BoxedFutureSupplier(initializeFuture), DirectExecutor.INSTANCE);

      // Submit the update to the work queue, to run once initialization is done.
      ListenableFuture<Void> updateFuture = this.pendingWork.submit(
          TraceWrappers.wrapAsyncCallable(
              (AsyncCallable<Void>)
                  () -> FutureTransforms.transformAsync(
                      initializeFuture,
                      TraceWrappers.wrapAsyncFunction(
                          new UpdateFunction(this, function, executor)),
                      DirectExecutor.INSTANCE)),
          DirectExecutor.INSTANCE);

      // Ensure that cancelling the update also cancels initialize if initialize is still running.
      Futures.propagateTo(updateFuture, initializeFuture);

      Futures.propagate(this.variantFuture);
      lifecycle.onUpdate();

      return trace.attach(updateFuture);
    }
  }
}
