package com.google.android.libraries.navigation.internal.flags3;

/** Task that runs at regular intervals. */
public interface PeriodicTask {

  void checkAndKill();
}
