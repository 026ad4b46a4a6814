package com.google.android.libraries.navigation.internal.overlay4;

/** Filter for {@link OverlayPlacement}s. */
public interface OverlayFilter {
  /** Tests if the filter accepts the given {@link OverlayPlacement}. */
  boolean accept(OverlayPlacement placement);
}
