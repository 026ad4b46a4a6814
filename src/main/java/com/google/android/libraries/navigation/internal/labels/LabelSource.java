package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.tilt.LabelData;

/**
 * Source of a label: a position, {@link LabelData}, or neither, in which case
 * {@link #isUnplaced} is true.
 */
public abstract class LabelSource {

  public abstract ScreenPoint getPosition();

  public abstract LabelData getLabelData();

  public static LabelSource of(LabelData labelData, ScreenPoint position) {
    return new LabelPosition2(labelData, position);
  }

  public final boolean hasPosition() {
    return getPosition() != null;
  }

  public final boolean hasLabelData() {
    return getLabelData() != null;
  }

  /**
   * True only when both the label data and the position are null; having either one counts as
   * placed.
   */
  public final boolean isUnplaced() {
    return !hasLabelData() && !hasPosition();
  }
}
