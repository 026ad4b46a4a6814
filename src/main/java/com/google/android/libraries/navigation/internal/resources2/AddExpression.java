/*
 * Adds two dimensions, resolving each against the context on every call, so the sum follows
 * whatever the context currently reports.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * An arithmetic addition which adds two dimension values together.
 */
final class AddExpression extends FloatExpression {
  private final Dimension first;
  private final Dimension second;

  AddExpression(Dimension lhs, Dimension rhs) {
    // Operand order counts for equality, since the base compares the argument arrays in order: a
    // plus b is not equal to b plus a.
    super(new Object[] { lhs, rhs });
    this.first = lhs;
    this.second = rhs;
  }

  @Override final public float floatValue(Context context) {
    return first.floatValue(context) + second.floatValue(context);
  }
}
