/*
 * Builds java crash loop handlers for three crash types through static factories, each pairing a
 * counter named after its type with a threshold object and, for foreground and background, a
 * strategy. The constructor keeps only the counter and the crash type. Reset runs the counter's
 * a(context) through a helper with argument 2, then passes a false result or any thrown exception
 * to p.b, tagging the message with the crash type name.
 */
package com.google.android.apps.gmm.recovery.crashloop;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abu.routing.n;
import com.google.android.libraries.navigation.internal.lo.p;

/**
 * Crash loop handler for java crashes; resets its crash loop counter on request.
 */
final class JavaCrashLoopHandler implements CrashLoopHandler {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/apps/gmm/recovery/crashloop/d");
  private final com.google.android.libraries.navigation.internal.it.b counter;
  private final n.a_2 crashType;

  /**
   * Unlike the other two factories, this one passes ThresholdCounter.create(10, 16384) and a null
   * strategy.
   */
  public static CrashLoopHandler createJavaHandler() {
    n.a_2 type = n.a_2.JAVA_CRASH;
    return new JavaCrashLoopHandler(
        new com.google.android.libraries.navigation.internal.it.d("java-crashloop", type),
        ThresholdCounter.create(10, 16384), null, type);
  }

  /**
   * Foreground and background factories differ only in name, type, strategy and window: one hour
   * here, six hours below.
   */
  public static CrashLoopHandler createForegroundHandler() {
    n.a_2 type = n.a_2.JAVA_FG_CRASH;
    return new JavaCrashLoopHandler(
        new com.google.android.libraries.navigation.internal.it.d("java-fg-crashloop", type),
        new com.google.android.libraries.navigation.internal.iv.c(0, CrashLoopConfig.foregroundWindowMillis),
        new ForegroundCrashStrategy(), type);
  }

  public static CrashLoopHandler createBackgroundHandler() {
    n.a_2 type = n.a_2.JAVA_BG_CRASH;
    return new JavaCrashLoopHandler(
        new com.google.android.libraries.navigation.internal.it.d("java-bg-crashloop", type),
        new com.google.android.libraries.navigation.internal.iv.c(0, CrashLoopConfig.backgroundWindowMillis),
        new BackgroundCrashStrategy(), type);
  }

  private JavaCrashLoopHandler(
      com.google.android.libraries.navigation.internal.it.b counter,
      com.google.android.libraries.navigation.internal.iv.b thresholdCounter,
      CrashLoopStrategy strategy, n.a_2 crashType) {
    this.counter = counter;
    this.crashType = crashType;
  }

  /**
   * Marker for the strategy passed to a java crash loop handler.
   */
  interface CrashLoopStrategy {}

  /**
   * Resets the crash loop counter and reports a failure to do so.
   */
  @Override
  public final void reset(Context context) {
    try {
      // The helper's result is unboxed from Boolean, so a null result throws NullPointerException,
      // which the catch below reports.
      boolean success = (Boolean) com.google.android.libraries.navigation.internal.ix.a_2.a(
          () -> counter.a(context), 2);
      // A false result becomes a new RuntimeException whose message ends with the type name, e.g.
      // "JAVA_FG_CRASH".
      if (!success) {
        p.b(new RuntimeException("Unable to reset java crashloop counter for " + crashType.name()));
      }
    } catch (Exception e) {
      // Catching Exception keeps reset from propagating failures from the helper or the cast;
      // Errors still escape.
      p.b("Error resetting java crashloop counter for " + crashType.name(), e);
    }
  }
}
