package com.google.android.libraries.navigation.internal.retry;

import java.util.concurrent.Callable;

/** Executes a method again upon failure. */
public final class RetryRunner {

  /** Calls the provided Callable until it does not throw, giving up after maxTries failures. */
  public static <T> T callWithRetry(Callable<T> callable, int maxTries) throws Exception {
    int tries = 0;
    while (true) {
      try {
        return callable.call();
      } catch (Exception e) {
        tries += 1;
        if (tries >= maxTries) {
          throw e; // Pass along the final exception to the caller.
        }
      }
    }
  }
}
