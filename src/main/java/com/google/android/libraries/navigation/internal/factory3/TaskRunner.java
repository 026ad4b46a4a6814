package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Runs tasks given as suppliers or as runnables.
 */
public interface TaskRunner {
  <T> T run(cg<T> fn);

  /**
   * Fire-and-forget form of run for tasks without a result.
   */
  void post(Runnable command);
}
