/*
 * Sentinel strategy: handleCrash compares against it and reports at once, so its always-throwing
 * getKeys is never reached there.
 */
package com.google.android.libraries.navigation.internal.clearcut;

final class NoDelayCrashKeys implements CrashMonitor.CrashKeysStrategy {
  @Override
  public final CrashMonitor.CrashKeys getKeys(boolean true_is_oom) {
    throw new UnsupportedOperationException("Not supported in NoDelayStrategy");
  }
}
