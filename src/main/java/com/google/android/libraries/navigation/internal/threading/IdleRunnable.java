/*
 * Runnable whose run does nothing; the shared INSTANCE comes from the int constructor, which
 * ignores its argument.
 */
package com.google.android.libraries.navigation.internal.threading;

/** An empty Runnable. */
public final class IdleRunnable implements Runnable {
  public static final IdleRunnable INSTANCE = new IdleRunnable(0);

  private IdleRunnable() {}

  public IdleRunnable(int i) {}

  @Override
  public void run() {}
}
