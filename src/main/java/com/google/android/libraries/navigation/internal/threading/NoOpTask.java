/*
 * Runnable whose run does nothing; the shared INSTANCE comes from the int constructor, which
 * ignores its argument.
 */
package com.google.android.libraries.navigation.internal.threading;

/** A task that does nothing. */
public final class NoOpTask implements Runnable {
  public static final NoOpTask INSTANCE = new NoOpTask(0);

  private NoOpTask() {}

  public NoOpTask(int i) {}

  @Override
  public void run() {}
}
