package com.google.android.libraries.navigation.internal.mapcontrols;

/** Receives runnables to be run. */
public interface Scheduler {
  /**
   * Implementations decide on which thread and when r runs.
   */
  void post(Runnable r);
}
