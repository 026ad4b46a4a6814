package com.google.android.libraries.navigation.internal.xj;

/**
 * The thread checker that always says it is on thread.
 */
public final class AlwaysOnThread
  implements ThreadChecker
{
  /**
   * Shared singleton; isOnExpectedThread always returns true, so ThreadGuard.checkOnThread never
   * throws with it.
   */
  public static final AlwaysOnThread INSTANCE = new AlwaysOnThread();
  
  private AlwaysOnThread() {}
  
  @Override
  public final void wakeUp() {}
  
  @Override
  public final boolean isOnExpectedThread()
  {
    return true;
  }
}
