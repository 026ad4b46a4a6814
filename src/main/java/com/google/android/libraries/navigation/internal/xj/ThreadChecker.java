/*
 * Thread check used by ThreadGuard, which throws when isOnExpectedThread returns false.
 */
package com.google.android.libraries.navigation.internal.xj;

/**
 * Interface to guard threading.
 */
public abstract interface ThreadChecker
{
  public abstract void wakeUp();
  
  public abstract boolean isOnExpectedThread();
}
