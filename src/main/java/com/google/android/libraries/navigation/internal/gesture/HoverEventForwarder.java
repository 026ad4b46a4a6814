/*
 * Gives hover events that the gesture detector does not claim a fallback path to the map view's
 * own hover handling.
 */
package com.google.android.libraries.navigation.internal.gesture;

import android.view.MotionEvent;

import com.google.android.libraries.geo.mapcore.renderer.bn;

/** Forward hover events to the view. */
final class HoverEventForwarder implements bn {

  private final HoverListener hoverListener;

  HoverEventForwarder(HoverListener hoverListener) {
    this.hoverListener = hoverListener;
  }

  @Override
  public final boolean a(MotionEvent event) {
    // The view's own hover result becomes this forwarder's result.
    return hoverListener.touchController.view.onHoverEvent(event);
  }
}
