/*
 * Turns camera bounds changes into padding on the navigation controls, then raises a
 * BOUNDS_CHANGED UI event on the event handler. Both targets are held only through weak
 * references, so the forwarder does not keep them reachable, and once either has been collected,
 * bounds changes are ignored.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.camera.BoundsListener;
import com.google.android.libraries.navigation.internal.logging.UiEvents;
import com.google.android.libraries.navigation.internal.transport.EventHandler;

import java.lang.ref.WeakReference;

/** Applies bounds changes as padding on the navigation controls and notifies the event handler. */
public final class NavigationEventForwarder implements BoundsListener {
  private final WeakReference<NavigationControls> handler;
  private final WeakReference<EventHandler> listener;

  public NavigationEventForwarder(NavigationControls navCtlsHandler, EventHandler listener) {
    this.handler = new WeakReference<NavigationControls>(navCtlsHandler);
    this.listener = new WeakReference<EventHandler>(listener);
  }

  @Override
  public void onBoundsChanged(int left, int top, int right, int bottom) {
    // Both targets must still be reachable; if only one is, neither is touched, so padding and
    // event always go together.
    if (handler.get() != null && listener.get() != null) {
      // Padding is applied before the event is raised, in that order on the calling thread.
      handler.get().setPadding(left, top, right, bottom);
      listener.get().handleEvent(UiEvents.BOUNDS_CHANGED);
    }
  }
}
