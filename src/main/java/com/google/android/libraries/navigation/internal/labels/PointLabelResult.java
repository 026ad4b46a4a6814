package com.google.android.libraries.navigation.internal.labels;

/**
 * The result of creating a point label: either a wrapped label, or one of the sentinels
 * {@link #EMPTY} and {@link #HIDDEN}, which hold no label.
 */
public final class PointLabelResult {
  public final AnchoredLabel labelData;

  private PointLabelResult(AnchoredLabel labelData) {
    this.labelData = labelData;
  }

  /**
   * EMPTY and HIDDEN both hold a null label, so callers must tell them apart by reference, not by
   * labelData.
   */
  public static final PointLabelResult EMPTY = new PointLabelResult(null);
  public static final PointLabelResult HIDDEN = new PointLabelResult(null);

  /** Creates a point label instance. */
  public static PointLabelResult of(AnchoredLabel labelData) {
    // A null argument gives a result with null labelData that is still neither EMPTY nor HIDDEN.
    return new PointLabelResult(labelData);
  }
}
