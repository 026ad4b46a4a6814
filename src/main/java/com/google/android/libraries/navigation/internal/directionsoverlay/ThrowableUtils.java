package com.google.android.libraries.navigation.internal.directionsoverlay;

import java.lang.reflect.Method;

/** Utility methods for {@link Throwable}. */
public final class ThrowableUtils {
  /** Adds {@code suppressed} to the list of exceptions that are suppressed by {@code thrown}. */
  public static void addSuppressed(
          Throwable thrown, Throwable suppressed) {
    // Goes through reflection so the call does not fail at link time when Throwable lacks
    // addSuppressed; any failure is swallowed and the suppressed exception is dropped.
    try {
      Method m =
              Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(thrown, suppressed);
    } catch (Exception ignore) {
    }
  }
}
