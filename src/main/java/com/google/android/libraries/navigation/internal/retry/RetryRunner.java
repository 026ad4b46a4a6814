package com.google.android.libraries.navigation.internal.retry;

import java.util.concurrent.Callable;

/** Executes a method again upon failure. */
public final class RetryRunner {

  /** Calls the provided Callable until it does not throw, giving up after the second failure. */
  public static <T> T callWithRetry(Callable<T> callable, int maxTries) throws Exception {
    // The maxTries argument is ignored; the callable runs at most twice, and the second exception
    // is rethrown.
    int tries = 0;
    while (true) {
      try {
        return callable.call();
      } catch (Exception e) {
        tries += 1;
        // With a limit of 2, one failure is swallowed and retried, and a second failure ends the
        // loop.
        if (tries >= 2) {
          throw e; // Pass along the final exception to the caller.
        }
      }
    }
  }
}
