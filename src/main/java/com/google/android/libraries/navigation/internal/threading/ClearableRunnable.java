/*
 * Wraps a Runnable in a holder whose public volatile delegate can be set to null, after which run
 * does nothing; otherwise run executes the delegate inside a trace section labelled with the
 * delegate's class.
 */
package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/** Runnable wrapper whose underlying delegate can be cleared. */
public final class ClearableRunnable implements Runnable {

  public static ClearableRunnable wrap(Runnable delegate) {
    return new ClearableRunnable(delegate);
  }

  private ClearableRunnable(Runnable delegate) {
    this.delegate = av.a(delegate);
  }

  public volatile Runnable delegate;

  @Override
  public final void run() {
    // Reading the volatile field once means a clear that lands between the null check and the call
    // cannot lead to a NullPointerException.
    Runnable thisDelegate = delegate;
    if (thisDelegate == null) {
      return;
    }

    try (TraceSection unused = Tracing.beginClassSection("CR.run: ", thisDelegate.getClass())) {
      thisDelegate.run();
    }
  }
}
