package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * An arithmetic scale multiplication which scales a dimension by a given factor.
 */
final class ScaleExpression extends FloatExpression {

  private final Dimension      base;
  private final Float factor;
  
  /**
   * The factor is boxed; a null factor with a non-null base fails with a NullPointerException when
   * the value is computed.
   */
  ScaleExpression(Object[] values, Dimension base, Float modifier) {
    super(values);
    this.base = base;
    this.factor = modifier;
  }

  @Override final public float floatValue(Context context) {
    // A null base yields 0 regardless of the factor.
    return base != null ? base.floatValue(context) * factor : 0f;
  }
}
