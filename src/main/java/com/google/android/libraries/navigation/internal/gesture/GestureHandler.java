package com.google.android.libraries.navigation.internal.gesture;

import android.view.MotionEvent;

import com.google.android.libraries.geo.mapcore.renderer.bn;
import com.google.android.libraries.geo.mapcore.renderer.bp;
import com.google.android.libraries.navigation.internal.simplification.p;

/**
 * Hands events to the gesture detector while the view is enabled and clickable; hover events go
 * to the overlay first.
 */
final class GestureHandler implements bp {

  private final TouchController owner;
  private final p gestures;

  GestureHandler(TouchController owner, p gestures) {
    this.owner = owner;
    this.gestures = gestures;
  }

  @Override
  public final boolean a(MotionEvent event, bn forwarder) {
    // Events are consumed only while the view is enabled and clickable; otherwise false lets
    // normal handling go on.
    if (!(owner.view.isEnabled() && owner.view.isClickable())) {
      return false;
    }

    // The overlay gets every event first, even ones the detector then consumes.
    if (owner.overlayView != null) {
      owner.overlayView.dispatchHoverEvent(event);
    }

    // Let the detector attempt to identify the gesture first, otherwise forward the
    // event along the chain.
    if (gestures.a(event)) {
      return true;
    }

    // Events the detector does not consume go to the forwarder.
    return forwarder.a(event);
  }

  @Override
  public final boolean a(MotionEvent event) {
    if (!(owner.view.isEnabled() && owner.view.isClickable())) {
      return false;
    } else {
      gestures.b(event);
      return true;
    }
  }
}
