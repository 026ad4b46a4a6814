package com.google.android.libraries.navigation.internal.threading;

/**
 * Utility class for manipulating throwables.
 */
public final class ThrowableHelper {

  /**
   * Add throwable {@code t} to the {@code suppressed} list attached to {@code thrown}.
   *
   * <p>This is a drop-in replacement for {@link Throwable#addSuppressed(Throwable)}.
   */
  public static void addSuppressed(Throwable thrown, Throwable t) {
    try {
      // Invoked reflectively.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(thrown, t);
    } catch (Exception e) {
      // Do nothing.
    }
  }
}
