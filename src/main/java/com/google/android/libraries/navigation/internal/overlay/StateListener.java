package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.style.TileUnit;

/**
 * Listener notified with a {@link TileUnit}.
 */
public interface StateListener {
  /**
   * Receives the new tile unit when the state changes.
   */
  void onStateChanged(TileUnit tileUnit);
}
