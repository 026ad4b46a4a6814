package com.google.android.libraries.navigation.internal.gc;

public final class q {
  public static void a(Throwable exception, Throwable suppressed) {
    // Looked up by reflection so the call also works on runtimes that lack addSuppressed.
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressed);
    } catch (Exception ignored) {
      // Suppressed exceptions are recorded only where the runtime supports them.
    }
  }
}
