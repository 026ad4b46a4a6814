/*
 * Wraps a MetricSession that is built off the caller's thread and passes calls through to it once
 * it exists. The constructor submits createDelegate to the config's executor, and the resulting
 * future is the one piece of state every method reads. Recording calls that return nothing are
 * queued as listeners on that future and run later on a context-propagating executor. Calls that
 * return a value, start or stop timers, or register callbacks fetch the delegate directly, and
 * they block until construction finishes. Each direct fetch path opens a tracing section and
 * closes it on both success and failure.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.NavConfig;
import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.execution.Action;
import com.google.android.libraries.navigation.internal.threading.ContextPropagatingExecutor;
import com.google.android.libraries.navigation.internal.metrics.NavFeatures;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricBatch;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;
import com.google.android.libraries.navigation.internal.request.TelemetryEventBuilder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Creates the real controller asynchronously and forwards calls to it. Calls that return nothing
 * are deferred until the controller is ready; calls that need a result wait for it.
 */
public class ClearcutControllerAsync implements MetricSession {

  /**
   * Completes with the delegate when createDelegate returns. If the provider throws, the future
   * fails, and every later getDelegateBlocking call rethrows that cause wrapped in
   * IllegalStateException.
   */
  private final ListenableFuture<MetricSession> controllerProvider;
  private final Executor executor;

  public ClearcutControllerAsync(Provider2<? extends MetricSession> provider, NavConfig config) {
    this.controllerProvider = config.submit(() -> createDelegate(provider));
    // Listeners queued by runWhenReady run on this executor rather than on the thread that
    // completed the future.
    this.executor = new ContextPropagatingExecutor(config);
  }

  @Override
  public final MetricBatch getBatch() {
    // Returns the same scope object getSession produces, so a batch and a session scope are one
    // object here.
    return getSession();
  }

  @Override
  public final MetricSession.MetricScope getSession() {
    // The section is closed on both paths. If close fails while an exception is already
    // propagating, the close failure is attached to the original as suppressed, so the original is
    // what the caller sees.
    TraceSection window = Tracing.beginSection("ClearcutControllerAsync.newTimer");
    MetricSession.MetricScope newTimer;
    try {
      newTimer = getDelegate().getSession();
    } catch (Throwable th) {
      if (window != null) {
        try {
          window.close();
        } catch (Throwable th2) {
          ThrowableSuppressionUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (window != null) {
      window.close();
    }
    return newTimer;
  }

  @Override
  public final <CounterT, MetricT extends NavFeatures.FeatureSpec<CounterT>> CounterT resolveCounter(MetricT metricT) {
    return getDelegate().resolveCounter(metricT);
  }

  @Override
  public final void recordFlag(
      NavFeatures.BooleanMetric ctx, boolean enabled) {
    // Returns at once. The flag is applied only after the delegate exists, so a caller cannot tell
    // when, or whether, the recording happened.
    runOnDelegate(delegate -> delegate.recordFlag(ctx, enabled));
  }

  @Override
  public final void recordLong(
      NavFeatures.LongMetric ctx, long value) {
    runOnDelegate(delegate -> delegate.recordLong(ctx, value));
  }

  @Override
  public final void recordIntPair(
      NavFeatures.IntPairMetric ctx, int first, int second) {
    runOnDelegate(delegate -> delegate.recordIntPair(ctx, first, second));
  }

  @Override
  public final void recordLongPair(NavFeatures.SessionProvider ctx, long first, long second) {
    runOnDelegate(delegate -> delegate.recordLongPair(ctx, first, second));

  }

  @Override
  public void startTimer(final NavFeatures.ManifestComponent ctx) {
    // Unlike the record calls, this runs on the caller's thread and may wait for the delegate.
    // That way the start and stop times reflect when the caller asked for them.
    getDelegate().startTimer(ctx);
  }

  @Override
  public void stopTimer(final NavFeatures.ManifestComponent ctx) {
    getDelegate().stopTimer(ctx);
  }

  @Override
  public final void handleAccountData(final byte[] data, final Account account) {
    runOnDelegate(delegate -> delegate.handleAccountData(data, account));
  }

  @Override
  public final void attachSession(
      GmmAccount account,
      TelemetryEventBuilder builder,
      boolean isNavigating) {
    runOnDelegate(delegate -> delegate.attachSession(account, builder, isNavigating));
  }

  @Override
  public final void registerCallback(
      NavFeatures.FeatureType method, DiagnosticsCallback callback) {
    getDelegate().registerCallback(method, callback);
  }

  /**
   * By the time the listener runs, the future is done, so getDelegate takes the isDone path and
   * does not block.
   */
  private final void runOnDelegate(final Action<MetricSession> op) {
    runWhenReady(() -> {
      op.accept(getDelegate());
    });
  }

  private final void runWhenReady(Runnable operation) {
    controllerProvider.addListener(operation, executor);
  }

  private final MetricSession getDelegate() {
    // Fast path: a finished future is read without opening a tracing section.
    if (controllerProvider.isDone()) {
      return Futures.getDone(controllerProvider);
    } else {
      return getDelegateBlocking();
    }
  }

  private final MetricSession getDelegateBlocking() {
    TraceSection window = Tracing.beginSection("ClearcutControllerAsync.getBlocking");
    MetricSession delegate;
    try {
      // Waits until the delegate is built.
      try {
        delegate = controllerProvider.get();
      } catch (InterruptedException e) {
        // Restores the interrupt flag cleared by the catch, so code further up the stack can still
        // see that the thread was interrupted.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      } catch (ExecutionException e) {
        // Unwraps the failure so that the provider's own exception, not ExecutionException,
        // becomes the cause.
        throw new IllegalStateException(e.getCause());
      }
    } catch (Throwable th) {
      if (window != null) {
        try {
          window.close();
        } catch (Throwable th2) {
          ThrowableSuppressionUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (window != null) {
      window.close();
    }
    return delegate;
  }

  /**
   * Runs on the config's executor through the submit in the constructor, so provider.get is never
   * called on the constructing thread.
   */
  static MetricSession createDelegate(Provider2<? extends MetricSession> controllerProvider) {
    TraceSection window = Tracing.beginSection("ClearcutControllerAsync.getDelegate");
    MetricSession s;
    try {
      s = controllerProvider.get();
    } catch (Throwable th) {
      if (window != null) {
        try {
          window.close();
        } catch (Throwable th2) {
          ThrowableSuppressionUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (window != null) {
      window.close();
    }
    return s;
  }
}
