/*
 * Holds one shared StatsRecorderFactory in a public static field.
 */
package com.google.android.libraries.navigation.internal.clearcut;

/** Provider of StatsRecorder. */
public final class StatsRecorderProvider {

  public static final StatsRecorderFactory factory = new StatsRecorderFactory();
}
