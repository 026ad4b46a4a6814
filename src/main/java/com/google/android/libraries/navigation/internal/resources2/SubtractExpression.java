/*
 * Subtracts one dimension from another, resolving both against the context on every call.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * An arithmetic substraction which subtracts two dimension values.
 */
final class SubtractExpression extends FloatExpression {

  private final Dimension subtrahend;
  private final Dimension minuend;
  
  SubtractExpression(Object[] values, Dimension value, Dimension subtrahend) {
    super(values);
    // The first constructor argument is the value subtracted from: for 10 and 4 the result is 6.
    this.minuend = value;
    this.subtrahend = subtrahend;
  }

  @Override
  public final float floatValue(Context context) {
    return minuend.floatValue(context) - subtrahend.floatValue(context);
  }
}
