package com.google.android.libraries.navigation.internal.overlay4;

/** Receiver of overlays. */
public interface Receiver<T extends OverlayContainer<T, ?>> {
  /** Receives an overlay. */
  void accept(T container);
}
