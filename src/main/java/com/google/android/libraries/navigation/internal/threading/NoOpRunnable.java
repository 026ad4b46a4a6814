/*
 * Runnable whose run does nothing; the shared INSTANCE comes from the int constructor, which
 * ignores its argument.
 */
package com.google.android.libraries.navigation.internal.threading;

/** Does nothing. */
public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable(0);

  private NoOpRunnable() {}

  public NoOpRunnable(int i) {}

  @Override
  public void run() {}
}
