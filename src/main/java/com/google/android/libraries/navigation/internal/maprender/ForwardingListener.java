/*
 * Adapts the frame profiler's listener callbacks to a MapListener: each frame start and end event
 * is passed unchanged to the delegate given at construction, which MapViewController takes from
 * the host.
 */
package com.google.android.libraries.navigation.internal.maprender;

import com.google.android.libraries.navigation.internal.fps.FpsProfiler;

/**
 * Forwards profiler frame events to a {@link MapListener}.
 */
final class ForwardingListener implements FpsProfiler.FrameListener {

  private MapListener delegate;

  ForwardingListener(MapListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onFrameStart() {
    delegate.onFrameStart();
  }

  @Override
  public void onFrameEnd() {
    delegate.onFrameEnd();
  }
}
