/*
 * Adds three dimensions, resolving each against the context on every call; the operands are also
 * passed in order to the base for equality.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * An arithmetic addition which adds three dimension values together.
 */
final class SumExpression extends FloatExpression {

  private final Dimension first;
  private final Dimension second;
  private final Dimension third;

  SumExpression(Dimension lhs, Dimension mhs, Dimension rhs) {
    super(new Object[] { lhs, mhs, rhs });
    this.first = lhs;
    this.second = mhs;
    this.third = rhs;
  }

  @Override final public float floatValue(Context context) {
    // Evaluated left to right in float, so 1.5, 2.25 and 0.25 give 4.0.
    return first.floatValue(context) + second.floatValue(context) + third.floatValue(context);
  }
}
