package com.google.android.libraries.navigation.internal.xj;

/**
 * Easy way to check that you are on the correct thread.
 */
public final class ThreadGuard
{
  public static void checkOnThread(ThreadChecker checker)
  {
    // The message names the checker and the current thread, so it relies on both having a useful
    // toString.
    if (!checker.isOnExpectedThread())
    {
      StringBuilder builder = new StringBuilder("Should be on ");
      builder.append(checker);
      builder.append(" (not ");
      builder.append(Thread.currentThread());
      builder.append(")!");
      throw new IllegalStateException(builder.toString());
    }
  }
}
