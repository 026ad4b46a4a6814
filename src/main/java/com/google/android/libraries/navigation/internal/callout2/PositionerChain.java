/*
 * Acts as a Filter2 that looks up a positioner for each overlay and caps how many overlays hold a
 * placement at once.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PositionerChain implements Filter2 {

  private final Map<InteractiveOverlay, ? extends Filter2> positioners;
  private final int maxPlaced;
  /**
   * Overlays that currently hold a slot. This HashSet matches by equals, whereas the manager's map
   * matches by identity.
   */
  private final Set<InteractiveOverlay> placed = new HashSet<>();

  public PositionerChain(
      Map<InteractiveOverlay, ? extends Filter2> positioners, int maxPlaced) {
    this.positioners = positioners;
    this.maxPlaced = maxPlaced;
  }

  @Override
  public final boolean accept(
      InteractiveOverlay key,
      ScoringContext parameters,
      AnchorBuilder outAnchor) {
    Filter2 positioner = positioners.get(key);
    if (positioner == null) {
      return false;
    }

    // A placed overlay keeps its slot while its positioner keeps accepting, and loses the slot on
    // the first rejection.
    if (placed.contains(key)) {
      if (positioner.accept(key, parameters, outAnchor)) {
        return true;
      }
      placed.remove(key);
      return false;
    }

    // Example with maxPlaced 2: once A and B are placed, C is rejected without asking its
    // positioner, until A or B fails.
    if (placed.size() >= maxPlaced) {
      return false;
    }

    if (positioner.accept(key, parameters, outAnchor)) {
      placed.add(key);
      return true;
    }
    return false;
  }
}
