package com.google.android.apps.gmm.recovery.crashloop;

import java.util.concurrent.TimeUnit;

/**
 * Time windows used by the crash loop handlers.
 */
public final class CrashLoopConfig {

  /**
   * Time window for foreground java crash loops.
   */
  public static final long foregroundWindowMillis = TimeUnit.HOURS.toMillis(1);

  /**
   * Time window for background java crash loops.
   */
  public static final long backgroundWindowMillis = TimeUnit.HOURS.toMillis(6);

  /**
   * Time window for anr crash loops.
   */
  public static final long anrWindowMillis = TimeUnit.HOURS.toMillis(1);
}
