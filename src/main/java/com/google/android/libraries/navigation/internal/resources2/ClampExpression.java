package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * An arithmetic expression that clamps a value between two others.
 */
final class ClampExpression extends FloatExpression {

  private final Dimension value;
  private final Dimension lower;
  private final Dimension upper;
  
  /**
   * The constructor parameter names and the field names differ, so the code, not the names,
   * decides which bound is applied.
   */
  ClampExpression(Object[] values, Dimension current, Dimension max, Dimension min) {
    super(values);
    this.value = current;
    this.lower = max;
    this.upper = min;
  }

  @Override final public float floatValue(Context context) {
    // For current 5, max 10 and min 2 this gives max(min(10, 2), min(5, max(10, 2))) = 5.
    return Math.max(Math.min(lower.floatValue(context), upper.floatValue(context)),
        Math.min(value.floatValue(context), Math.max(lower.floatValue(context), upper.floatValue(context))));
  }
}
