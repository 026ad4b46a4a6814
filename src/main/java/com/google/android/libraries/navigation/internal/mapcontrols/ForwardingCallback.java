/*
 * Passes a sink's success or failure on to another sink, reporting the owning ClientOverlay
 * instead of the collection that produced the result.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.overlay4.OverlayCollection;
import com.google.android.libraries.navigation.internal.overlay4.Sink;

final class ForwardingCallback implements Sink {
  private final ClientOverlay owner;
  private final Sink delegate;

  ForwardingCallback(ClientOverlay subscriber, Sink sink) {
    this.owner = subscriber;
    this.delegate = sink;
  }

  private final void forwardFailure() {
    this.delegate.onFailure(this.owner);
  }

  @Override
  public final void onFailure(Object item) {
    // The cast throws ClassCastException for an item that is not an OverlayCollection, before the
    // delegate is told anything.
    OverlayCollection overlayCollection = (OverlayCollection) item;
    forwardFailure();
  }

  private final void forwardSuccess() {
    this.delegate.onSuccess(this.owner);
  }

  @Override
  public final void onSuccess(Object item) {
    OverlayCollection overlayCollection = (OverlayCollection) item;
    forwardSuccess();
  }
}
