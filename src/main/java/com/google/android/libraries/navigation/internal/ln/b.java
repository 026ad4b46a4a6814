/*
 * Tracing entry points that do no work: every section method returns null and every counter method
 * ignores its arguments.
 */
package com.google.android.libraries.navigation.internal.ln;

import com.google.android.libraries.navigation.internal.factories2.as;

/** Tracepoint entry points; tracing is disabled, so sections are always null. */
public final class b {

  private static final d a = new d();

  /**
   * Callers must handle a null section. For example, try-with-resources skips close on a null
   * resource, so no trace section is ended.
   */
  public static final d a(e value) {
    return null;
  }

  public static final d a(Class<?> caller, String tag) {
    return null;
  }

  public static final d a(String tag) {
    return null;
  }

  public static final d a(String tag, Class<?> caller) {
    return null;
  }

  public static final d a(String tag, Enum<?> value) {
    return null;
  }

  public static void a(String tag, int count) {}

  public static void a(as tag, int count) {}

  public static void b(String tag, int size) {}

  public static void b(as tag, int size) {}

  public static void c(String tag, int duration) {}

  public static void c(as tag, int duration) {}
}
