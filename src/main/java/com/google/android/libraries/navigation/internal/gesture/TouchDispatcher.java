/*
 * Feeds each touch event on the map view to the shared gesture handler.
 */
package com.google.android.libraries.navigation.internal.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.geo.mapcore.renderer.bp;

/** Forwards touch events to the gesture handler. */
final class TouchDispatcher implements View.OnTouchListener {

  private final bp delegate;

  TouchDispatcher(bp delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returns false when the view is disabled or not clickable, which leaves the event unconsumed.
    return delegate.a(event);
  }
}
