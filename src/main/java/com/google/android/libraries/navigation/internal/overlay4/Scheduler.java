/*
 * Posts Runnable work and returns a Receiver whose type the caller picks, bounded by
 * OverlayContainer.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Scheduler {
  <T extends OverlayContainer<T, ?>> Receiver<T> getCache();
  void post(Runnable runnable);
}
