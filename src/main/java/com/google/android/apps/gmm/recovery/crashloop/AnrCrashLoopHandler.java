/*
 * Anr crash loop handler: the no-arg constructor hands a counter named "anr-crashloop" of type
 * ANR, plus the values 5 and CrashLoopConfig.anrWindowMillis, to a constructor that keeps neither,
 * and reset has no body.
 */
package com.google.android.apps.gmm.recovery.crashloop;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abu.routing.n;

/** Handle cases of crashloop for anr. */
final class AnrCrashLoopHandler implements CrashLoopHandler {
  private int count = -1;

  AnrCrashLoopHandler() {
    // Passes 5 with the one-hour ANR window from CrashLoopConfig.
    this(
        new com.google.android.libraries.navigation.internal.it.d("anr-crashloop", n.a_2.ANR),
        new com.google.android.libraries.navigation.internal.iv.c(5, CrashLoopConfig.anrWindowMillis));
  }

  private AnrCrashLoopHandler(
      com.google.android.libraries.navigation.internal.it.b counter,
      com.google.android.libraries.navigation.internal.iv.b thresholdCounter) {}

  @Override
  public final void reset(Context context) {}
}
