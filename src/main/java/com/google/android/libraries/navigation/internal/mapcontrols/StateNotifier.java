/*
 * Reads the owner's visible flag under the owner's lock, then, with the lock released, applies it
 * to each layer's shader parameters and to the callback when one is set.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.renderer.VisibilityAware;

/** Pushes the owner's current visibility flag to its layers and its callback. */
final class StateNotifier implements Runnable {
  private final LogEventWrapper owner;
  StateNotifier(LogEventWrapper owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    boolean st;
    synchronized (owner.lock) {
      st = owner.visible;
    }
    // Layers are walked outside the lock, so the flag they get can already be stale.
    for (ClientLinesRenderer p : owner.layers) {
      p.shaderParams.setVisible(st);
    }
    VisibilityAware t = owner.callback;
    if (t != null) {
      t.setVisible(st);
    }
  }
}
