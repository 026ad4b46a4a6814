package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.overlay4.OverlayContainer;
import com.google.android.libraries.navigation.internal.overlay4.Receiver;

/**
 * Tracks the latest received, the shown and the active item of one kind. Items that are no longer
 * referenced by any of the three are released through {@code show()}; a newly active item gets
 * {@code update()}.
 */
final class TileSlot<T extends OverlayContainer<T, ?>>
    implements Receiver<T> {
  private final CompositeDispatcher owner;
  private T latest = null;
  private T shown = null;
  private T active = null;

  TileSlot(CompositeDispatcher owner) {
    this.owner = owner;
  }

  final void commit() {
    // Same item already shown: nothing to release.
    if (latest == shown) {
      return;
    }
    // The old shown item is released only if it is not also the active one.
    if (shown != null && shown != active) {
      shown.show();
    }
    shown = latest;
  }

  final void retire() {
    // Called on the render thread after commit; nothing to do if shown was already active.
    if (active == shown) {
      return;
    }
    if (active != null && active != latest) {
      active.show();
    }
    active = shown;
    if (shown != null) {
      shown.update();
    }
  }

  @Override
  public final void accept(T event) {
    // Synchronizes on the dispatcher, the same lock commit and retire run under.
    synchronized (owner) {
      if (event == latest) {
        return;
      }
      // The replaced item is released only when neither shown nor active still refers to it;
      // duplicates of the current latest are ignored.
      if (latest != null && latest != shown && latest != active) {
        latest.show();
      }
      latest = event;
    }
  }
}
