/*
 * Tick-by-tick pacing contract that a playback task uses to wait, report progress and learn when
 * to stop.
 */
package com.google.android.libraries.navigation.internal.autodrive;

interface PlaybackControl {
  public void sleep(long millis);

  void advance(String tag);

  boolean hasMore();
}
