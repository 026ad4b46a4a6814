/*
 * Sends the map view's hover events through the shared gesture handler, with a forwarder to the
 * view as the fallback.
 */
package com.google.android.libraries.navigation.internal.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.geo.mapcore.renderer.bp;

/** Listen for hover events. */
final class HoverListener implements View.OnHoverListener {

  public final TouchController touchController;
  private final bp gestureHandler;

  HoverListener(TouchController touchController, bp gestureHandler) {
    this.touchController = touchController;
    this.gestureHandler = gestureHandler;
  }

  @Override
  public final boolean onHover(View v, MotionEvent event) {
    // A new forwarder is made for each event.
    return gestureHandler.a(event, new HoverEventForwarder(this));
  }
}
