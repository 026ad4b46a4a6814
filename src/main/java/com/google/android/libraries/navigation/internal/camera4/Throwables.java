package com.google.android.libraries.navigation.internal.camera4;

/** Helper for recording suppressed exceptions. */
public final class Throwables {

    /** Adds an exception to the suppressed list, looked up by reflection. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
    // Reflection lets this compile where Throwable has no addSuppressed; any failure is swallowed,
    // so the suppressed exception may be silently dropped.
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(thrown, suppressed);
    } catch (Exception ignored) {
          // Do nothing
        }
  }
}
