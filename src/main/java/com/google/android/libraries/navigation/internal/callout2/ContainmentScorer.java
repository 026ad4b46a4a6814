package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.geometry.Box;

/**
 * Scorer that returns 1.0 if the input shape point is inside the placed callout box, otherwise
 * 0.0.
 */
public abstract class ContainmentScorer extends AreaScorer {

  ContainmentScorer(CalloutPlacer calculator) {
    super(calculator);
  }

  @Override
  protected final float scoreShape(Box box, Vector2 shape) {
    // Binary: 1 when the projected screen point lies in the placed callout box.
    return box.contains(shape) ? 1.0f : 0.0f;
  }
}
